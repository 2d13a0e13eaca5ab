/*
 * Declares the Dagger component tree for the app and wires each parent to its children. SingletonC
 * is the root component and holds the app-wide modules. Its children are ActivityRetainedC and
 * ServiceC. ActivityRetainedC is the parent of ActivityC and ViewModelC, ActivityC is the parent
 * of FragmentC and ViewC, and FragmentC is the parent of ViewWithFragmentC. Each parent learns
 * about a child by installing that child's builder module, which binds the child's concrete
 * Builder to the generic Hilt builder type. This lets Hilt's component managers create child
 * components through entry points without knowing the concrete classes.
 */
package bellarex.dp.ua.horoscope;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import bellarex.dp.ua.horoscope.di.AdsModule;
import bellarex.dp.ua.horoscope.di.BillingModule;
import bellarex.dp.ua.horoscope.di.CommonModule;
import bellarex.dp.ua.horoscope.di.DatabaseModule;
import bellarex.dp.ua.horoscope.di.DatastoreModule;
import bellarex.dp.ua.horoscope.di.HiltWrapper_RemoteSourceModule;
import bellarex.dp.ua.horoscope.di.HiltWrapper_RepositoryModule;
import bellarex.dp.ua.horoscope.di.NetworkModule;
import bellarex.dp.ua.horoscope.di.UtilsModule;
import bellarex.dp.ua.horoscope.firebase.MessagingService_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.about.AboutFragment_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.about.AboutViewModel_HiltModules;
import bellarex.dp.ua.horoscope.presentation.choiseSign.ChoseSignFragment_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.choiseSign.dialogs.OfferDialogFragment_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.compatability.CompatibilityFragment_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.compatability.ComputeSignsFragment_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.horoscope.HoroscopeFragment_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.horoscope.HoroscopeViewModel_HiltModules;
import bellarex.dp.ua.horoscope.presentation.main.MainActivity_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.settings.SettingsFragment_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel_HiltModules;
import bellarex.dp.ua.horoscope.presentation.settings.dialogs.ChooseLanguageDialog_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.settings.dialogs.ChooseSignDialog_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.settings.dialogs.ChooseThemeDialog_GeneratedInjector;
import bellarex.dp.ua.horoscope.presentation.subscription.SubscriptionFragment_GeneratedInjector;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the class only serves as a namespace for the nested component types and is never
   * instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf of the tree, created under FragmentC through ViewWithFragmentCBuilderModule, so views
   * tied to a fragment can reach fragment-scoped bindings. ViewScoped bindings get one instance
   * per component instance, and the component installs no modules of its own.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends the Hilt builder interface so the builder module can expose this concrete builder
     * under the generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One component per fragment, created under ActivityC. It implements the injector interfaces of
   * eleven fragment and dialog classes, and only those classes can be field-injected here, so a
   * new fragment type needs its injector interface added to this list. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and the
   * ViewWithFragmentComponentBuilderEntryPoint exposes that child's builder.
   */
  @Subcomponent(
          modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AboutFragment_GeneratedInjector, ChoseSignFragment_GeneratedInjector, OfferDialogFragment_GeneratedInjector, CompatibilityFragment_GeneratedInjector, ComputeSignsFragment_GeneratedInjector, HoroscopeFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ChooseLanguageDialog_GeneratedInjector, ChooseSignDialog_GeneratedInjector, ChooseThemeDialog_GeneratedInjector, SubscriptionFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity. As a sibling of FragmentC, it
   * cannot see fragment-scoped bindings.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, so view models see retained-scope and singleton bindings but not
   * ActivityC bindings such as those from AdsModule. The three BindsModule entries supply the
   * About, Horoscope and Settings view models. The matching KeyModule entries sit in
   * ActivityRetainedC, and HiltViewModelFactory reads both sets through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
          modules = {
                  AboutViewModel_HiltModules.BindsModule.class,
                  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                  HoroscopeViewModel_HiltModules.BindsModule.class,
                  SettingsViewModel_HiltModules.BindsModule.class
          }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One component per activity, created under ActivityRetainedC. AdsModule is installed here, so
   * its bindings are visible to the activity, its fragments and its views, but not to view models
   * or services. MainActivity is the only class it injects. The builder entry points let Hilt
   * create FragmentC and ViewC from an activity.
   */
  @Subcomponent(
          modules = {
                  AdsModule.class,
                  FragmentCBuilderModule.class,
                  ViewCBuilderModule.class,
                  HiltWrapper_ActivityModule.class,
                  HiltWrapper_DefaultViewModelFactories_ActivityModule.class
          }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of both ActivityC and ViewModelC, so state scoped here is
   * shared between an activity's components and its view models. The lifecycle module and entry
   * point expose the retained lifecycle. The KeyModule entries list the same three view models
   * whose bindings ViewModelC provides.
   */
  @Subcomponent(
          modules = {
                  AboutViewModel_HiltModules.KeyModule.class,
                  ActivityCBuilderModule.class,
                  ViewModelCBuilderModule.class,
                  HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                  HoroscopeViewModel_HiltModules.KeyModule.class,
                  SettingsViewModel_HiltModules.KeyModule.class
          }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC with no modules of its own, so the injected MessagingService sees
   * only singleton bindings.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MessagingService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
          modules = {
                  ActivityRetainedCBuilderModule.class,
                  ServiceCBuilderModule.class,
                  ApplicationContextModule.class,
                  BillingModule.class,
                  CommonModule.class,
                  DatabaseModule.class,
                  DatastoreModule.class,
                  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                  HiltWrapper_RemoteSourceModule.class,
                  HiltWrapper_RepositoryModule.class,
                  NetworkModule.class,
                  UtilsModule.class
          }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
  }

  /**
   * Installed by FragmentC; the subcomponents attribute makes ViewWithFragmentC a child of
   * whichever component installs this module.
   */
  @dagger.Module(
          subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child and letting FragmentComponentManager
   * request a FragmentComponentBuilder.
   */
  @dagger.Module(
          subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, which gives ViewC the same parent as FragmentC.
   */
  @dagger.Module(
          subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which keeps view models out of activity
   * scope.
   */
  @dagger.Module(
          subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC so each activity component is built beneath the retained
   * component.
   */
  @dagger.Module(
          subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; the root's entry point exposes this builder to Hilt's
   * retained-component manager.
   */
  @dagger.Module(
          subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the root.
   */
  @dagger.Module(
          subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
