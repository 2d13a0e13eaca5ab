/*
 * Shows a static screen about the subscription: once the view exists it fills the text view from
 * an HTML-formatted string resource, then wires three taps. One tap closes the screen through the
 * navigation back stack, and the other two open the privacy and terms pages with a VIEW intent.
 */
package bellarex.dp.ua.horoscope.presentation.subscription

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.FragmentAboutSubscriptionBinding

import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty

class AboutSubscriptionFragment : Fragment(R.layout.fragment_about_subscription) {

    /**
     * The binding comes from bind on the inflated view, so it is used only from onViewCreated and
     * in click callbacks.
     */
    private val binding by FragmentViewBindingProperty(this, FragmentAboutSubscriptionBinding::bind)

    companion object{
        const val TERMS = "https://legal.example/terms-and-conditions-general.html"
        const val PRIVACY = "https://legal.example/privacy-policy"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitial()
        setListeners()
    }

    private fun setInitial() {
        // API 24 and later take the flags overload, and older versions use the deprecated
        // single-argument form.
        binding.aboutTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(net.elnebex.dictionary.R.string.about_sub), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(getString(net.elnebex.dictionary.R.string.about_sub))
        }
    }

    private fun setListeners() {
        binding.exitImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.privacyTextView.setOnClickListener {
            openUrl(PRIVACY)
        }

        binding.termsTextView.setOnClickListener {
            openUrl(TERMS)
        }
    }

    private fun openUrl(url: String) {
        // The URL goes out as a VIEW intent, leaving the choice of app to the system.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
