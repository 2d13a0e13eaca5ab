/*
 * Shows the compatibility result for two signs. It reads the navigation arguments, shows each
 * sign's icon and name, looks up the matching text resource by name, and lets the user close the
 * screen or share that text. The binding is usable only once the view exists, so setup runs from
 * onViewCreated, with listeners first and then content.
 */
package bellarex.dp.ua.horoscope.presentation.compatability

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.databinding.FragmentComputeBinding
import bellarex.dp.ua.horoscope.providers.Sign
import net.elnebex.droidutils.viewBinding.FragmentViewBindingProperty

@AndroidEntryPoint
class ComputeSignsFragment : Hilt_ComputeSignsFragment(R.layout.fragment_compute) {

    private val binding: FragmentComputeBinding by FragmentViewBindingProperty(this, FragmentComputeBinding::bind)
    private val signsList = Sign.values().toList()
    private val args: ComputeSignsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setListeners()
        setInitial()
    }

    private fun setListeners() {
        binding.exitImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.shareImageView.setOnClickListener {
            // The text is read at click time, so it is whatever setInitial placed there.
            val text = binding.horoscopeTextView.text
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Horoscope")
            startActivity(shareIntent)
        }

    }

    private fun setInitial() {
        // womanSign and manSign are indices into Sign.values() in declaration order; an index
        // outside 0 until the enum size throws IndexOutOfBoundsException.
        binding.womanSign.setBackgroundResource(signsList[args.womanSign].icon)
        binding.manSign.setBackgroundResource(signsList[args.manSign].icon)

        binding.signManNameTextView.setText(signsList[args.manSign].naming)
        binding.signWoManNameTextView.setText(signsList[args.womanSign].naming)

        // the compatibility text is a string resource named "<man>_<woman>"
        val resourceName = "string/${args.man}_${args.woman}"
        // For man = "leo" and woman = "aries" the lookup name is string/leo_aries; the man's name
        // comes first here, unlike the woman-first order of the arguments.
        val resourceId: Int =
            resources.getIdentifier(resourceName, "string", requireActivity().packageName)

        binding.horoscopeTextView.setText(resourceId)
    }


}
