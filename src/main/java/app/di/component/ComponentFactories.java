package app.di.component;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics.MoeAttributeHelper;
import app.common.usecase.GetUserProfileAppUseCase;
import app.di2.ActivityComponentBuilder;
import app.di2.FragmentComponentBuilder;
import app.di2.ServiceComponentBuilder;
import app.di2.ViewComponentBuilder;
import app.di2.ViewModelComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import id.evdabex.aca.app.App;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import android.content.Context;

import app.analytics.LocalStore;
import app.common.usecase.IsAvailable;
import app.customer.adapter.CustomerProfileAdapter;
import com.pixplicity.easyprefs.library.Prefs;
import app.customer.adapter.GetAccountLinkedUseCase;
import app.customer.adapter.LoginUseCase;
import app.customer.adapter.LoginUseCaseImpl;
import app.customer.api.CustomerApiService;
import app.network.api.CasLoginApi;
import app.network.api.CommonApi;
import app.network.api.CustomerApi;
import app.network.api.DeviceApi;
import app.network.di.AuthApiProvider;
import app.network.di.CasLoginUrlProvider;
import app.network.di.HttpClientProvider;
import app.network.di.NetworkInterceptorProvider;
import app.network.di.NoConnectionInterceptorProvider;
import app.network.di.OrderApiProvider;
import app.network.di.ProfileApiProvider;
import app.network.di.RetrofitProvider;
import app.network.di.ServiceRetrofitProvider;
import app.network.di.ServiceUrlProvider;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.LoginViewModel;
import id.evdabex.aca.customer.viewmodel.OtpNewViewModel;
import app.common.usecase.CoroutineTicker;
import app.common.usecase.IsInStock;
import app.customer.adapter.CreateBankTransferAdapter;
import app.customer.adapter.CustomerByFourFieldsAdapter;
import app.customer.adapter.CustomerByThreeFieldsAdapter;
import app.customer.adapter.CustomerLookupAdapter2;
import app.customer.adapter.KeyedQueryAdapter;
import kotlinx.coroutines.Dispatchers;
import app.customer.adapter.CustomerFourFieldAdapter;
import app.customer.adapter.ForgotPasswordUseCase;
import id.evdabex.aca.customer.viewmodel.ForgotPasswordInputPasswordNewViewModel;
import app.viewmodel2.HomeViewModel;
import app.repository.AppRepository;
import app.common.usecase.*;
import app.customer.adapter.BusinessProfileUseCase;
import app.customer.adapter.CustomerCountAdapter2;
import app.customer.adapter.CustomerTotalAdapter;
import app.customer.adapter.UpdateIntroductionConfigAdapter;
import app.order.service.FetchOrderCartImpl;
import app.order.service.GetOrderSummaryImpl;
import app.network.di.CartApiProvider;
import auth.AuthRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import home.CrashLoggerImpl;
import logging.CrashLogger;
import app.network.di.LoginApiProvider;
import app.network.di.NotificationApiProvider;
import app.network.di.SearchApiProvider;
import app.order.OrderRepository;
import app.repository2.AwbTrackingManager;
import app.repository2.CancelReasonManager;
import app.repository2.DistrictManager;
import app.repository2.EcommerceManager;
import app.repository2.UserManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application's component tree, written by hand in the form of Hilt's generated
 * DaggerApp_HiltComponents_SingletonC: one builder and one implementation per component. A screen
 * comes in by adding its injector interface and inject method to the component that injects it
 * (ActivityCImpl, FragmentCImpl, ViewCImpl, ServiceCImpl, SingletonCImpl for the application); a
 * view model by a key in ActivityCImpl.getViewModelKeys / FragmentCImpl.getViewModelKeys and a
 * case in ViewModelCImpl.SwitchingProvider.
 */
public final class ComponentFactories {
    private ComponentFactories() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder appModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public SingletonCImpl build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    private static final class ActivityRetainedCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedCImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityCImpl build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentCImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentCImpl build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    private static final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewCImpl build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    private static final class ViewModelCBuilder implements ViewComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceCImpl build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    private static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /** The fragment component: fragments' injectors go here. */
    private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            app.inject.order.MyOrderFragmentInjector,
            app.inject.order.FromMeOrderFragmentInjector,
            // orderlists
            di.HistoryOrderFragment_GeneratedInjector, di.ConfirmOvoPaymentFragment_GeneratedInjector,
            app.inject.order.ToMeOrderFragmentInjector, app.inject.order.OrderFragmentInjector,
            app.inject.home.HomeNewFragmentInjector, app.inject.home.HomeFeatureFragmentInjector,
            app.inject.order.OrderListInjector, app.viewmodel.ComponentInjector,
            app.inject.order.TransactionNewFragmentInjector, app.inject.home.AccountNewFragmentInjector,
            infodialog.ContactUsRevampFragmentComponent, app.inject.order.PersonalTransactionHistoryInjector,
            app.inject.order.BusinessTransactionHistoryInjector,
            app.wallet.injection.CashoutHistoryFragmentInjector,
            app.inject.order.ShipmentWaitingPaymentInjector, app.inject.order.SubscriptionWaitingPaymentInjector,
            app.wallet.injection.SubscriptionFragmentInjector,
            app.wallet.injection.RewardFragmentInjector, app.wallet.injection.WalletFragmentInjector, app.wallet.injection.MyVouchersFragmentInjector,
            infodialog.RecipientAddressBookRevampFragmentComponent, infodialog.SenderAddressBookRevampFragmentComponent,
            app.infodialog.InjectableFragmentComponent, di.ServiceTypeFragment_GeneratedInjector,
            di.DropOffOrderSummaryFragmentInjector, di.PickupTimeFragmentInjector,
            app.wallet.injection.RefundHistoryFragmentInjector,
            app.wallet.injection.TransactionListFragmentInjector, app.wallet.injection.PoinAjaTransactionFragmentInjector,
            di.OrderHandlerFragmentInjector,
            app.claimtype.InsuranceClaimFragmentInjector,
            infodialog.DeleteAccountConfirmationFragmentComponent, infodialog.DeleteAccountReasonFragmentComponent,
            infodialog.BottomSheetFragmentComponent,
            injection.ListTemplateShareformFragmentInjector, privacy.PrivacyPolicyFragmentInjector,
            order.injection.ItemListInjector, order.injection.CreateUpdateItemInjector,
            app.frozenorder.FrozenTncMoreFragmentInjector, app.frozenorder.FrozenWelcomeFragmentInjector,
            app.claim.detail.CreateClaimDetailsFragmentComponent, submit.CreateClaimBankDetailsFragmentComponent,
            insuranceclaim.CreateClaimAttachmentComponent,
            di.OrderDetailsFragment_GeneratedInjector,
            // customer
            infodialog.InviteFriendsFragmentComponent, infodialog.ReferralRewardsFragmentComponent,
            // special
            injection.ShareformFragmentInjector, injection.CreateShareformFragmentInjector,
            di.SenderRecipientDetailsFragment_GeneratedInjector,
            // norvino
            di.NorviNoFmLocationFragmentInjector, di.NorviNoFmOrderSummaryFragmentInjector,
            // create
            di.PackageDetailsNewFragment_GeneratedInjector,
            di.SelectAddressFragment_GeneratedInjector,
            // contact
            di.AddEditContactDetailFragment_GeneratedInjector,
            // payment
            di.PaymentMethodFragment_GeneratedInjector,
            // selectmap
            di.SelectMapFragment_GeneratedInjector,
            // orderclose
            di.OrderBottomSheetFragmentInjector,
            injection.SharingTemplateShareformFragmentInjector,
            // orderrest
            di.OrderDetailsBulkFragment_GeneratedInjector,
            // orderv2
            app.recipientdetail.RecipientDetailFragmentInjector,
            // locmap
            di.SelectLocationViaMapFragment_GeneratedInjector, di.NorviNoFragmentInjector,
            // bsd
            di.OrderDetailsBottomSheetInjector,
            // v2d
            app.orderdetail.OrderDetailV2FragmentInjector {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        @Override
        public void inject(id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.createorder.OrderHandlerFragment fragment) {
        }

        // norvino
        @Override
        public void inject(id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmLocationFragment fragment) {
            fragment.searchAdapter = new adapter.DistrictAdapter(fragment.requireActivity());
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmOrderSummaryFragment fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.MyOrderFragment fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.FromMeOrderFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        // payment
        @Override
        public void injectPaymentMethodFragment(id.evdabex.aca.order.view.ui.createorder.PaymentMethodFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        // orderlists
        @Override
        public void injectConfirmOvoPaymentFragment(id.evdabex.aca.order.view.ui.createorder.ConfirmOvoPaymentFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        @Override
        public void injectHistoryOrderFragment(id.evdabex.aca.order.view.ui.historyorder.HistoryOrderFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.ToMeOrderFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.OrderFilterBottomSheet fragment) {
        }

        @Override
        public void injectHomeNewFragment(id.evdabex.aca.view.ui.HomeNewFragment fragment) {
        }

        @Override
        public void injectServiceTypeFragment(id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment fragment) {
        }

        // create
        @Override
        public void injectSelectAddressFragment(id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment fragment) {
        }

        // contact
        @Override
        public void injectAddEditContactDetailFragment(id.evdabex.aca.order.view.ui.selectaddress.AddEditContactDetailFragment fragment) {
        }

        // selectmap
        @Override
        public void injectSelectMapFragment(id.evdabex.aca.order.view.ui.selectaddress.SelectMapFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        // orderclose
        @Override
        public void inject(order.ui.sheet.CreateOrderBsdFragment fragment) {
        }

        @Override
        public void injectPackageDetailsNewFragment(id.evdabex.aca.order.view.ui.createorder.PackageDetailsNewFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        @Override
        public void injectOrderDetailsFragment(id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
            // The create-order graph; it has no item-option sheet.
            app.deeplink.OrderItemStore navigation = new app.deeplink.OrderItemStore(id.evdabex.aca.R.xml.create_order_nav_graph,
                    new app.deeplink.IntPair(0, 0));
            fragment.setCommonNavigation(navigation);
            fragment.setViewModelFactory(navigation);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment fragment) {
        }

        @Override
        public void injectHomeFeatureFragment(id.evdabex.aca.view.ui.HomeFeatureFragment fragment) {
        }

        @Override
        public void injectFilterTransactionsBottomSheet(id.evdabex.aca.order.view.ui.FilterTransactionsBottomSheet fragment) {
        }

        @Override
        public void injectFragment(app.viewmodel.AuthOptionsDialog fragment) {
        }

        @Override
        public void inject(app.wallet.injection.CashoutHistoryFragment fragment) {
        }

        @Override
        public void inject(app.wallet.injection.RefundHistoryFragment fragment) {
        }

        @Override
        public void inject(app.wallet.injection.TransactionListFragment fragment) {
        }

        @Override
        public void inject(app.wallet.injection.PoinAjaTransactionFragment fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.SubscriptionFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        @Override
        public void injectRewardFragment(id.evdabex.aca.wallet.view.ui.RewardFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        @Override
        public void inject(app.wallet.injection.WalletFragment fragment) {
        }

        @Override
        public void inject(app.wallet.injection.MyVouchersFragment fragment) {
        }

        @Override
        public void injectTransactionNewFragment(id.evdabex.aca.order.view.ui.TransactionNewFragment fragment) {
        }

        @Override
        public void injectAccountNewFragment(id.evdabex.aca.view.ui.AccountNewFragment fragment) {
        }

        @Override
        public void injectPrivacyPolicyFragment(id.evdabex.aca.customer.feature.privacypolicy.PrivacyPolicyFragment fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.myitem.ItemListFragment fragment) {
            // The shared container graph; an item's actions open its option sheet.
            order.injection.ItemListInjection.setDependency(fragment, new app.deeplink.OrderItemStore(
                    id.evdabex.aca.R.xml.container_nav_graph, new app.deeplink.IntPair(id.evdabex.aca.R.id.itemOptionSheet, 0)));
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.myitem.CreateUpdateItemFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectContactUsRevampFragment(id.evdabex.aca.customer.view.ui.ContactUsRevampFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectDeleteAccountConfirmationFragment(id.evdabex.aca.customer.view.ui.DeleteAccountConfirmationFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectDeleteAccountReasonFragment(id.evdabex.aca.customer.view.ui.DeleteAccountReasonFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.PasswordInputDialog fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.PersonalTransactionHistoryFragment fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.BusinessTransactionHistoryFragment fragment) {
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.ShipmentWaitingPaymentFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.SubscriptionWaitingPaymentFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void getViewModel(id.evdabex.aca.customer.feature.insurance.listInsurance.InsuranceClaimFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.solrelix.ListTemplateSolrelixFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectFragment(id.evdabex.aca.order.view.ui.frozenorder.FrozenTncMoreFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.customer.feature.insurance.createInsurance.claimDetails.CreateClaimDetailsFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectFragment(id.evdabex.aca.order.view.ui.frozenorder.FrozenWelcomeFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectCreateClaimBankDetailsFragment(id.evdabex.aca.customer.feature.insurance.createInsurance.bank.CreateClaimBankDetailsFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.customer.feature.insurance.createInsurance.attachment.CreateClaimAttachmentFragment fragment) {
            injectClickUtils(fragment);
        }

        // special
        @Override
        public void inject(id.evdabex.aca.order.view.ui.solrelix.SolrelixFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.solrelix.SharingTemplateSolrelixFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectSenderRecipientDetailsFragment(id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment fragment) {
            injectClickUtils(fragment);
        }

        // locmap
        @Override
        public void injectSelectLocationViaMapFragment(id.evdabex.aca.order.view.ui.createorder.SelectLocationViaMapFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.createorder.NorviNoFragment fragment) {
            fragment.searchAdapter = new adapter.DistrictAdapter(fragment.requireActivity());
        }

        // bsd
        @Override
        public void inject(id.evdabex.aca.order.view.ui.createorder.SelectLocationBsdFragment fragment) {
            fragment.moeEventHelper = new app.analytics.AnalyticsTracker(singletonCImpl.context());
        }

        // customer
        @Override
        public void injectInviteFriendsFragment(id.evdabex.aca.customer.view.ui.InviteFriendsFragment fragment) {
            injectClickUtils(fragment);
        }

        @Override
        public void injectReferralRewardsFragment(id.evdabex.aca.customer.view.ui.ReferralRewardsFragment fragment) {
            injectClickUtils(fragment);
        }

        /** ClickUtils' two analytics helpers, set on the fragments built on it that use them. */
        private void injectClickUtils(app.util.ClickUtils instance) {
            instance.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            instance.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }
        public void injectRecipientAddressBookRevampFragment(id.evdabex.aca.customer.view.ui.RecipientAddressBookRevampFragment fragment) {
        }

        @Override
        public void injectSenderAddressBookRevampFragment(id.evdabex.aca.customer.view.ui.SenderAddressBookRevampFragment fragment) {
        }

        @Override
        public void injectInjectableBottomSheetFragment(id.evdabex.aca.customer.view.ui.AddressSearchDialog fragment) {
        }

        // orderrest
        @Override
        public void injectOrderDetailsBulkFragment(id.evdabex.aca.order.view.ui.createorder.OrderDetailsBulkFragment fragment) {
            fragment.setMoeEventHelper(new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            fragment.setMoeAttributeHelper(new MoeAttributeHelper(singletonCImpl.context()));
        }

        // orderv2
        @Override
        public void injectFragment(id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment fragment) {
            injectClickUtils(fragment);
        }

        // v2d
        @Override
        public void injectFragment(id.evdabex.aca.order.view.ui.createorderv2.orderdetail.OrderDetailV2Fragment fragment) {
            injectClickUtils(fragment);
            // The create-order graph; the screen's two-option sheet (new or past recipient, edit or delete) is its option sheet.
            fragment.setCommonNavigation(new app.deeplink.OrderItemStore(id.evdabex.aca.R.xml.create_order_nav_graph,
                    new app.deeplink.IntPair(id.evdabex.aca.R.id.optionBsdFragment, 0)));
        }

        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragment) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /** The view component: custom views' injectors go here. */
    private static final class ViewCImpl implements ViewComponent, GeneratedComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /** The activity component: activities' injectors go here. */
    private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            app.wallet.injection.BaseActivityInjector, app.inject.home.SplashActivityInjector,
            app.inject.home.WelcomeActivityInjector,
            app.infodialog.FaqActivityComponent, app.infodialog.FaqDetailActivityComponent,
            app.inject.order.DetailTrackingInjector, app.inject.order.CourierOnTheWayInjector,
            app.infodialog.LoginNewActivityInjector, app.infodialog.RegisterNewActivityComponent,
            app.infodialog.RegisterWithEmailActivityComponent, app.infodialog.OtpNewActivityComponent,
            app.infodialog.ReferralActivityComponent, app.infodialog.ForgotPasswordInputPhoneNewActivityInjector,
            app.infodialog.ForgotPasswordInputPasswordNewActivityInjector, app.infodialog.ForgotPasswordLoggedInNewActivityInjector,
            app.infodialog.AccountEmailVerificationActivityInjector, app.infodialog.ChangePasswordActivityComponent,
            app.inject.home.MainActivityInjector, app.infodialog.LoginRegisterActivityInjector, app.ui.widget.NavContainerAware,
            di.CreateNewOrderActivityInjector,
            app.inject.order.WaitingForPaymentInjector,
            // orderlists
            app.inject.order.OvoPaymentInjector,
            // wallet
            app.wallet.injection.BankActivityInjector, app.wallet.injection.PromoDetailActivityInjector,
            app.wallet.injection.CashoutFormActivityInjector,
            app.wallet.injection.MyVouchersActivityInjector, app.wallet.injection.RewardsActivityInjector,
            app.wallet.injection.PromoListActivityInjector,
            app.wallet.injection.SubscriptionContainerActivityInjector, app.wallet.injection.SubscriptionDetailActivityInjector,
            app.wallet.injection.SubscriptionPaymentMethodInjector, app.wallet.injection.SubscriptionOvoPaymentActivityInjector,
            app.wallet.injection.SubscriptionOvoWaitingPaymentActivityInjector,
            app.wallet.injection.SubscriptionActiveListActivityInjector, app.wallet.injection.SubscriptionActiveDetailActivityInjector,
            app.infodialog.AddressBookTabRevampActivityComponent, app.infodialog.AddEditAddressBookActivityComponent,
            app.infodialog.SelectViaMapActivityComponent,
            // account
            app.infodialog.AccountChangeEmailActivityInjector, app.infodialog.BusinessProfileActivityComponent,
            app.infodialog.ChangeLanguageActivityComponent, app.infodialog.ContactUsActivityComponent,
            app.infodialog.ContactUsComplaintStatusActivityComponent, app.infodialog.ContactUsDetailActivityComponent,
            app.infodialog.AccountEditRevampActivityInjector, app.infodialog.DeleteAccountActivityComponent,
            app.infodialog.AccountLinkedActivityComponent,
            app.infodialog.AccountLinkingActivityComponent, app.infodialog.LinkEcommerceActivityInjector,
            app.infodialog.EcommerceConnectSuccessActivityComponent, app.infodialog.AccountLinkingEntryActivityComponent,
            app.inject.home.BannerDetailPromoActivityInjector, account.NotificationActivityInjector,
            app.inject.home.NotificationHandlerActivityInjector,
            app.inject.order.ItemListInjector, app.inject.order.UpdateItemInjector, app.inject.order.SelectItemCategoryInjector,
            app.inject.order.CheckTariffInjector, app.inject.order.TrackingActivityInjector, app.inject.order.TransactionHistoryInjector,
            app.wallet.injection.AllVouchersActivityInjector, app.wallet.injection.VoucherDetailActivityInjector,
            app.infodialog.PoinajaHistoryActivityComponent, app.wallet.injection.RefundAjaActivityInjector,
            app.inject.order.UpdateFrozenItemInjector,
            app.infodialog.BenefitLoyaltyActivityComponent,
            app.wallet.injection.RecentTransactionActivityInjector, app.inject.order.SubscriptionHistoryDetailInjector,
            injection.ShareformContainerActivityInjector,
            app.inject.customer.InsuranceClaimInjector,
            app.inject.customer.ReferralRewardsClaimInjector, infodialog.LoyaltyOnBoardingActivityComponent,
            app.infodialog.LoyaltyActivationStatusActivityInjector, app.inject.customer.InviteFriendsActivityInjector,
            // customer
            app.infodialog.LoyaltyActivityInjector, infodialog.LoyaltyOnBoardingUnverifiedActivityComponent,
            app.infodialog.InviteFriendsOldActivityInjector,
            order.injection.ContainerItemListInjector,
            insurance.injection.BankInsuranceInjector,
            // norvino
            app.inject.order.DistrictActivityInjector, app.dropofforder.FindDropoffMitraActivityInjector,
            // district
            app.inject.order.SubscriptionWaitingDetailInjector,
            // talon
            app.infodialog.InviteFriendsTalonActivityInjector,
            // ecommerce
            app.inject.order.EcommerceActivityInjector, app.inject.order.EcommerceSearchListInjector,
            app.inject.order.EcommerceSettingInjector {
        private final Activity activity;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
        }

        @Override
        public void injectLoginNewActivity(id.evdabex.aca.customer.view.ui.LoginNewActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.myitem.ContainerItemListActivity activity) {
            // The shared container graph, as for SolrelixContainerActivity.
            order.injection.ContainerItemListInjection.setDependency(activity, new app.deeplink.OrderItemStore(
                    id.evdabex.aca.R.xml.container_nav_graph, new app.deeplink.IntPair(0, 0)));
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.solrelix.SolrelixContainerActivity activity) {
            injectBaseActivity(activity);
            // The shared container graph; it has no item-option sheet destination yet.
            activity.setNavGraphFactory(new app.deeplink.OrderItemStore(id.evdabex.aca.R.xml.container_nav_graph,
                    new app.deeplink.IntPair(0, 0)));
        }

        @Override
        public void injectRegisterNewActivity(id.evdabex.aca.customer.view.ui.RegisterNewActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectRegisterWithEmailActivity(id.evdabex.aca.customer.view.ui.RegisterWithEmailActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectOtpNewActivity(id.evdabex.aca.customer.view.ui.OtpNewActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectReferralActivity(id.evdabex.aca.customer.view.ui.ReferralActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectForgotPasswordInputPhoneNewActivity(id.evdabex.aca.customer.view.ui.ForgotPasswordInputPhoneNewActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectForgotPasswordInputPasswordNewActivity(id.evdabex.aca.customer.view.ui.ForgotPasswordInputPasswordNewActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectForgotPasswordLoggedInNewActivity(id.evdabex.aca.customer.view.ui.ForgotPasswordLoggedInNewActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAccountEmailVerificationActivity(id.evdabex.aca.view.ui.AccountEmailVerificationActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.ChangePasswordNewActivity activity) {
            injectBaseActivity(activity);
        }

        // orderlists
        @Override
        public void inject(id.evdabex.aca.order.view.ui.OvoPaymentActivity activity) {
            injectBaseActivity(activity);
        }

        // account
        @Override
        public void injectAccountChangeEmailActivity(id.evdabex.aca.view.ui.AccountChangeEmailActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAccountEditRevampActivity(id.evdabex.aca.view.ui.AccountEditRevampActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAccountLinkedActivity(id.evdabex.aca.customer.view.ui.AccountLinkedActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAccountLinkingActivity(id.evdabex.aca.customer.view.ui.AccountLinkingActivity activity) {
            injectBaseActivity(activity);
            activity.autoSlider = new util.AutoSlider();
        }

        @Override
        public void injectAccountLinkingEntryActivity(id.evdabex.aca.customer.view.ui.AccountLinkingEntryActivity activity) {
            injectBaseActivity(activity);
            activity.autoSlider = new util.AutoSlider();
        }

        @Override
        public void injectLinkEcommerceActivity(id.evdabex.aca.customer.view.ui.LinkEcommerceActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.EcommerceConnectSuccessActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.DeleteAccountActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.BusinessProfileActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.ChangeLanguageActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.ContactUsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.ContactUsComplaintStatusActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.ContactUsDetailRevampActivity activity) {
            injectBaseActivity(activity);
        }

        /** BaseActivity's two analytics helpers, set on every screen built on it. */
        private void injectBaseActivity(app.util.BaseActivity instance) {
            app.util.MoeHelperInjector.setMoeEventHelper(instance, new app.analytics.AnalyticsTracker(singletonCImpl.context()));
            app.util.MoeHelperInjector.setMoeAttributeHelper(instance, new MoeAttributeHelper(singletonCImpl.context()));
        }

        @Override
        public void inject(app.util.BaseActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectSplashActivity(id.evdabex.aca.view.ui.SplashActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.FaqActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectItemListActivity(id.evdabex.aca.order.view.ui.ItemListActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectUpdateItemActivity(id.evdabex.aca.order.view.ui.UpdateItemActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectUpdateFrozenItemActivity(id.evdabex.aca.order.view.ui.UpdateFrozenItemActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.SelectItemCategoryActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectDetailTrackingActivity(id.evdabex.aca.order.view.ui.DetailTrackingActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectCourierOnTheWayActivity(id.evdabex.aca.order.view.ui.CourierOnTheWayActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectMainActivity(id.evdabex.aca.view.ui.MainActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectLoginRegisterActivity(id.evdabex.aca.customer.view.ui.LoginRegisterActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectWelcomeActivity(id.evdabex.aca.view.ui.WelcomeActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.WaitingForPaymentActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.CheckTariffActivity activity) {
            injectBaseActivity(activity);
        }

        // district
        @Override
        public void inject(id.evdabex.aca.order.view.ui.SubscriptionWaitingDetailActivity activity) {
            injectBaseActivity(activity);
        }

        // norvino
        @Override
        public void inject(id.evdabex.aca.order.view.ui.DistrictActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectActivity(id.evdabex.aca.order.view.ui.dropofforder.FindDropoffMitraActivity activity) {
            injectBaseActivity(activity);
            activity.setSearchAdapter(new adapter.DistrictAdapter(activity));
        }

        // talon
        @Override
        public void injectInviteFriendsTalonActivity(id.evdabex.aca.customer.view.ui.InviteFriendsTalonActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.TrackingActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.TransactionHistoryActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.order.view.ui.SubscriptionHistoryDetailActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.FaqDetailActivity activity) {
            injectBaseActivity(activity);
        }

        // wallet
        @Override
        public void injectBankActivity(id.evdabex.aca.wallet.view.ui.BankActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectCashoutFormActivity(id.evdabex.aca.wallet.view.ui.CashoutFormActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectMyVouchersRevampActivity(id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectRewardsActivity(id.evdabex.aca.wallet.view.ui.RewardsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectPromoListNewActivityRewrite(id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectPromoDetailActivity(id.evdabex.aca.wallet.view.ui.PromoDetailActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.SubscriptionContainerActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.SubscriptionDetailActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.SubscriptionPaymentMethodActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.SubscriptionConfirmOvoPaymentActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.SubscriptionOvoWaitingPaymentActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.SubscriptionActiveListActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectSubscriptionActiveDetailActivity(id.evdabex.aca.wallet.view.ui.SubscriptionActiveDetailActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAddressBookTabRevampActivity(id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAllVouchersActivity(id.evdabex.aca.wallet.view.ui.AllVouchersActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectAddEditAddressBookActivity(id.evdabex.aca.customer.view.ui.AddEditAddressBookActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.wallet.view.ui.VoucherDetailActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectSelectViaMapActivity(id.evdabex.aca.customer.view.ui.SelectViaMapActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectPoinajaHistoryActivity(id.evdabex.aca.customer.view.ui.PoinajaHistoryActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectBannerDetailPromoActivity(id.evdabex.aca.view.ui.BannerDetailPromoActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectNotificationActivity(id.evdabex.aca.view.ui.NotificationActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectNotificationHandlerActivity(id.evdabex.aca.view.ui.NotificationHandlerActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectRefundAjaActivity(id.evdabex.aca.wallet.view.ui.RefundAjaActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectRecentTransactionSakuPoinActivity(id.evdabex.aca.wallet.view.ui.RecentTransactionSakuPoinActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.BenefitLoyaltyActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.feature.insurance.InsuranceClaimActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.insurance.BankInsuranceActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.ReferralRewardsClaimActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectLoyaltyOnBoardingActivity(id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectLoyaltyActivationStatusActivity(id.evdabex.aca.customer.view.ui.LoyaltyActivationStatusActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(id.evdabex.aca.customer.view.ui.InviteFriendsActivity activity) {
            injectBaseActivity(activity);
        }

        // customer
        @Override
        public void injectLoyaltyActivity(id.evdabex.aca.customer.view.ui.LoyaltyActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectLoyaltyOnBoardingUnverifiedActivity(id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingUnverifiedActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectInviteFriendsOldActivity(id.evdabex.aca.customer.view.ui.InviteFriendsOldActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void bindNavContainer(id.evdabex.aca.common.utils.ui.NavContainerActivity activity) {
            injectBaseActivity(activity);
            app.ui.widget.NavContainerBinder.bindNavigator(activity, new app.deeplink.OrderItemStore(
                    id.evdabex.aca.R.xml.container_nav_graph, new app.deeplink.IntPair(0, 0)));
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /** The view models the Hilt factory makes: one put per view model of ViewModelCImpl. */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return MapBuilder.<Class<?>, Boolean>newMapBuilder(ViewModelCImpl.COUNT)
                    .put(LoginViewModel.class, Boolean.TRUE)
                    .put(OtpNewViewModel.class, Boolean.TRUE)
                    .put(ForgotPasswordViewModel.class, Boolean.TRUE)
                    .put(ForgotPasswordInputPasswordNewViewModel.class, Boolean.TRUE)
                    .put(HomeViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.FeatureListViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.RegisterViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.ResetPasswordViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.ChangePasswordViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.ForgotPasswordEmailViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.customer.viewmodel.RegisterWithEmailViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.ReferralViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.TransactionNewViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.customer.viewmodel.ContactUsRevampViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.OrderListViewModel.class, Boolean.TRUE)
                    // orderlists
                    .put(feature.OrderHistoryViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.PayOrderViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.EcommerceSelectionViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.OvoPaymentViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.OrderListViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.ProfileViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.UserProfileViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.LoyaltyActivationViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.TrackingViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.CheckTariffViewModel.class, Boolean.TRUE)
                    // norvino
                    .put(order.viewmodel.SearchDistrictsViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.NorvinoViewModel2.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.createorder.NorviNoFmOrderSummaryViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.DropoffViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.OrderCostViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.PickupTimeViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.createorder.CreateNewOrderViewModel.class, Boolean.TRUE)
                    // wallet
                    .put(app.wallet.viewmodel.SubscriptionListViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.SubscriptionDetailViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.ActiveSubscriptionListViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.ActiveSubscriptionDetailViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.PaymentViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.PaySubscriptionViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.PaymentStatusViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.RefundAjaSaldoViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.RefundHistoryViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.CashoutViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.CashoutHistoryViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.BankListViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.PoinAjaHistoryViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.SakuAjaHistoryViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.ActiveVoucherViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.PastVoucherViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.VoucherViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.VoucherViewModel2.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.RewardViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.LoginCheckViewModel.class, Boolean.TRUE)
                    .put(app.wallet.viewmodel.PromoViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.PoinajaHistoryViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.SubscriptionDetailViewModel2.class, Boolean.TRUE)
                    .put(app.viewmodel.UserProfileViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.AddressBookViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.AddressBookViewModel2.class, Boolean.TRUE)
                    .put(app.viewmodel.AddressEditViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.AddressFormViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.SenderAddressViewModel.class, Boolean.TRUE)
                    .put(insuranceclaim.InsuranceClaimViewModel.class, Boolean.TRUE)
                    .put(app.claimtype.InsuranceClaimListViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.PersonalTransactionHistoryViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.BusinessTransactionHistoryViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.FilterChipViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.viewmodel.AccountNewViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.EmailRegisterViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.StartupViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.NotificationPermissionViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.RemoveFirstInstallFlagViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.customer.viewmodel.FaqViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.customer.viewmodel.FaqDetailViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.WaybillTrackingViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.WaybillTrackingViewModel2.class, Boolean.TRUE)
                    .put(order.viewmodel.WaitingPaymentViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.ShipmentWaitingPaymentViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.ItemCategoryViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.ItemListViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.UpdateFrozenItemViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.UpdateItemViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.PaymentMethodViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.createorder.DropOffOrderSummaryViewModel.class, Boolean.TRUE)
                    .put(app.solrelix.SolrelixViewModel.class, Boolean.TRUE)
                    .put(app.solrelix.TemplateListViewModel.class, Boolean.TRUE)
                    .put(app.solrelix.IntroductionViewModel.class, Boolean.TRUE)
                    // special
                    .put(app.solrelix.TemplateSolrelixViewModel.class, Boolean.TRUE)
                    .put(app.solrelix.SolrelixViewModel2.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.createorder.SenderRecipientDetailsViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.OrderViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.createorder.OrderHandlerViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.TierViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.LoyaltyActivationViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.DashboardViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.PromoDetailViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.LastOrdersViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.HomeVouchersViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.LoyaltyEmailViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.ReferralTalonViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.ReferralViewModel2.class, Boolean.TRUE)
                    .put(app.viewmodel.ProfileViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.DeleteAccountViewModel.class, Boolean.TRUE)
                    .put(app.claim.detail.ClaimDetailViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.LinkAccountViewModel.class, Boolean.TRUE)
                    .put(app.claim.submit.ClaimSubmitViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.order.viewmodel.SubsWaitingPaymentViewModel.class, Boolean.TRUE)
                    // account
                    .put(app.viewmodel.ContactUsViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.SupportTicketsViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.LanguageViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.TransactionDetailViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel2.LinkAccountViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.viewmodel.AccountEmailVerificationViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.TncViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.DeleteAccountReasonsViewModel.class, Boolean.TRUE)
                    .put(viewmodel.PrivacyPolicyViewModel.class, Boolean.TRUE)
                    .put(app.item.viewmodel.ItemListViewModel.class, Boolean.TRUE)
                    .put(app.item.viewmodel.CreateUpdateItemViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.TncViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.OrderViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.customer.viewmodel.BankInsuranceViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.AccountLinkingViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.EcommerceLinkViewModel.class, Boolean.TRUE)
                    // customer
                    .put(app.viewmodel.LoyaltyViewModel.class, Boolean.TRUE)
                    .put(id.evdabex.aca.customer.viewmodel.LoyaltyOnBoardingUnverifiedViewModel.class, Boolean.TRUE)
                    // create
                    .put(id.evdabex.aca.order.viewmodel.createorder.PackageDetailsNormalViewModel.class, Boolean.TRUE)
                    .put(selectaddress.SelectAddressViewModel.class, Boolean.TRUE)
                    // contact
                    .put(selectaddress.AddEditContactViewModel.class, Boolean.TRUE)
                    // selectmap
                    .put(selectaddress.SelectMapViewModel.class, Boolean.TRUE)
                    // orderclose
                    .put(app.order.viewmodel.SolrelixOrderViewModel.class, Boolean.TRUE)
                    .put(app.viewmodel.ReferralRewardViewModel.class, Boolean.TRUE)
                    // district
                    .put(order.viewmodel.SubscriptionDetailViewModel.class, Boolean.TRUE)
                    // talon
                    .put(app.viewmodel.ReferralRewardsViewModel.class, Boolean.TRUE)
                    // orderrest
                    .put(id.evdabex.aca.order.viewmodel.createorder.OrderDetailsBulkViewModel.class, Boolean.TRUE)
                    // ecommerce
                    .put(order.viewmodel.EcommerceSetupViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.EcommerceViewModel.class, Boolean.TRUE)
                    .put(order.viewmodel.ConnectEcommerceViewModel.class, Boolean.TRUE)
                    // orderv2
                    .put(app.order.recipient.RecipientDetailViewModel.class, Boolean.TRUE)
                    // locmap
                    .put(app.order.viewmodel.AddressFormViewModel.class, Boolean.TRUE)
                    .put(app.order.viewmodel.NorvinoViewModel.class, Boolean.TRUE)
                    // bsd
                    .put(app.order.viewmodel.AddressSearchViewModel.class, Boolean.TRUE)
                    // v2detail
                    .put(app.order.viewmodel2.OrderDetailViewModel.class, Boolean.TRUE)
                    .build();
        }

        @Override
        public ViewModelCBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentCBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewCBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        // ecommerce
        @Override
        public void injectEcommerceActivity(id.evdabex.aca.order.view.ui.EcommerceActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectEcommerceSearchListActivity(id.evdabex.aca.order.view.ui.EcommerceSearchListActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectEcommerceSettingActivity(id.evdabex.aca.order.view.ui.EcommerceSettingActivity activity) {
            injectBaseActivity(activity);
        }
    }

    /** The view-model component: it makes each view model from its constructor's dependencies. */
    private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        static final int COUNT = 140;

        static final int LOGIN_VIEW_MODEL = 0;

        static final int OTP_NEW_VIEW_MODEL = 1;

        static final int FORGOT_PASSWORD_VIEW_MODEL = 2;

        static final int FORGOT_PASSWORD_INPUT_PASSWORD_NEW_VIEW_MODEL = 3;

        static final int HOME_VIEW_MODEL = 4;

        static final int FEATURE_LIST_VIEW_MODEL = 5;

        static final int REGISTER_VIEW_MODEL = 6;

        static final int RESET_PASSWORD_VIEW_MODEL = 7;

        static final int CHANGE_PASSWORD_VIEW_MODEL = 8;

        static final int FORGOT_PASSWORD_EMAIL_VIEW_MODEL = 9;

        static final int REGISTER_WITH_EMAIL_VIEW_MODEL = 10;

        static final int REFERRAL_VIEW_MODEL = 11;

        static final int TRANSACTION_NEW_VIEW_MODEL = 12;

        static final int CONTACT_US_REVAMP_VIEW_MODEL = 13;
        static final int ORDER_LIST_VIEW_MODEL = 14;

        static final int TRACKING_VIEW_MODEL = 15;
        static final int CHECK_TARIFF_VIEW_MODEL = 16;

        static final int ORDER_COST_VIEW_MODEL = 17;

        static final int PICKUP_TIME_VIEW_MODEL = 18;

        static final int CREATE_NEW_ORDER_VIEW_MODEL = 19;
        static final int SUBSCRIPTION_LIST_VIEW_MODEL = 20;

        static final int SUBSCRIPTION_DETAIL_VIEW_MODEL = 21;

        static final int ACTIVE_SUBSCRIPTION_LIST_VIEW_MODEL = 22;

        static final int ACTIVE_SUBSCRIPTION_DETAIL_VIEW_MODEL = 23;

        static final int PAYMENT_VIEW_MODEL = 24;

        static final int PAY_SUBSCRIPTION_VIEW_MODEL = 25;

        static final int PAYMENT_STATUS_VIEW_MODEL = 26;

        static final int REFUND_AJA_SALDO_VIEW_MODEL = 27;

        static final int REFUND_HISTORY_VIEW_MODEL = 28;

        static final int CASHOUT_VIEW_MODEL = 29;

        static final int CASHOUT_HISTORY_VIEW_MODEL = 30;

        static final int BANK_LIST_VIEW_MODEL = 31;

        static final int POIN_AJA_HISTORY_VIEW_MODEL = 32;

        static final int SAKU_AJA_HISTORY_VIEW_MODEL = 33;

        static final int ACTIVE_VOUCHER_VIEW_MODEL = 34;

        static final int PAST_VOUCHER_VIEW_MODEL = 35;

        static final int VOUCHER_VIEW_MODEL = 36;

        static final int VOUCHER_VIEW_MODEL2 = 37;

        static final int REWARD_VIEW_MODEL = 38;

        static final int LOGIN_CHECK_VIEW_MODEL = 39;

        static final int USER_PROFILE_VIEW_MODEL = 40;

        static final int ADDRESS_BOOK_VIEW_MODEL = 41;

        static final int ADDRESS_BOOK_VIEW_MODEL2 = 42;

        static final int ADDRESS_EDIT_VIEW_MODEL = 43;

        static final int ADDRESS_FORM_VIEW_MODEL = 44;

        static final int INSURANCE_CLAIM_VIEW_MODEL = 45;

        static final int INSURANCE_CLAIM_LIST_VIEW_MODEL = 46;

        static final int PERSONAL_TRANSACTION_HISTORY_VIEW_MODEL = 47;

        static final int BUSINESS_TRANSACTION_HISTORY_VIEW_MODEL = 48;

        static final int FILTER_CHIP_VIEW_MODEL = 49;

        static final int ACCOUNT_NEW_VIEW_MODEL = 50;

        static final int EMAIL_REGISTER_VIEW_MODEL = 51;

        static final int STARTUP_VIEW_MODEL = 52;

        static final int NOTIFICATION_PERMISSION_VIEW_MODEL = 53;

        static final int REMOVE_FIRST_INSTALL_FLAG_VIEW_MODEL = 54;
        static final int FAQ_VIEW_MODEL = 55;

        static final int FAQ_DETAIL_VIEW_MODEL = 56;

        static final int WAYBILL_TRACKING_VIEW_MODEL = 57;

        static final int WAYBILL_TRACKING_VIEW_MODEL2 = 58;

        static final int WAITING_PAYMENT_VIEW_MODEL = 59;

        static final int SHIPMENT_WAITING_PAYMENT_VIEW_MODEL = 60;

        static final int ITEM_CATEGORY_VIEW_MODEL = 61;

        static final int ITEM_LIST_VIEW_MODEL = 62;

        static final int UPDATE_FROZEN_ITEM_VIEW_MODEL = 63;
        static final int UPDATE_ITEM_VIEW_MODEL = 64;

        static final int PAYMENT_METHOD_VIEW_MODEL = 65;

        static final int ORDER_USER_PROFILE_VIEW_MODEL = 66;

        static final int DROP_OFF_ORDER_SUMMARY_VIEW_MODEL = 67;

        static final int DROP_OFF_ORDER_LIST_VIEW_MODEL = 68;
        static final int ORDER_VIEW_MODEL = 69;

        static final int TIER_VIEW_MODEL = 70;

        static final int LOYALTY_ACTIVATION_VIEW_MODEL = 71;

        static final int LOYALTY_EMAIL_VIEW_MODEL = 72;

        static final int REFERRAL_VIEW_MODEL2 = 73;

        static final int PROFILE_VIEW_MODEL = 74;

        static final int DELETE_ACCOUNT_VIEW_MODEL = 75;

        static final int CLAIM_DETAIL_VIEW_MODEL = 76;

        static final int LINK_ACCOUNT_VIEW_MODEL = 77;

        static final int CLAIM_SUBMIT_VIEW_MODEL = 78;

        static final int DASHBOARD_VIEW_MODEL = 79;

        static final int SUBS_WAITING_PAYMENT_VIEW_MODEL = 80;
        static final int SENDER_ADDRESS_VIEW_MODEL = 81;
        // account
        static final int ACCOUNT_PROFILE_VIEW_MODEL = 82;

        static final int CONTACT_US_VIEW_MODEL = 83;

        static final int SUPPORT_TICKETS_VIEW_MODEL = 84;

        static final int LANGUAGE_VIEW_MODEL = 85;
        static final int PROMO_DETAIL_VIEW_MODEL = 86;
        static final int EDIT_PROFILE_VIEW_MODEL = 87;

        static final int LOYALTY_ACTIVATION_CHECK_VIEW_MODEL = 88;

        static final int LAST_ORDERS_VIEW_MODEL = 89;

        static final int HOME_VOUCHERS_VIEW_MODEL = 90;

        static final int TRANSACTION_DETAIL_VIEW_MODEL = 91;

        static final int POINAJA_HISTORY_VIEW_MODEL = 92;

        static final int SUBSCRIPTION_HISTORY_DETAIL_VIEW_MODEL = 93;
        static final int SOLRELIX_VIEW_MODEL = 94;

        static final int TEMPLATE_LIST_VIEW_MODEL = 95;

        static final int INTRODUCTION_VIEW_MODEL = 96;
        static final int ORDER_HANDLER_VIEW_MODEL = 97;

        static final int REFERRAL_TALON_VIEW_MODEL = 98;
        static final int ACCOUNT_EMAIL_VERIFICATION_VIEW_MODEL = 99;

        static final int TNC_VIEW_MODEL = 100;

        static final int DELETE_ACCOUNT_REASONS_VIEW_MODEL = 101;

        static final int PRIVACY_POLICY_VIEW_MODEL = 102;

        static final int ITEM_LIST_FRAGMENT_VIEW_MODEL = 103;
        static final int PROMO_VIEW_MODEL = 104;
        static final int FROZEN_TNC_VIEW_MODEL = 105;

        static final int FROZEN_ORDER_VIEW_MODEL = 106;
        static final int BANK_INSURANCE_VIEW_MODEL = 107;
        // orderlists
        static final int ORDER_HISTORY_VIEW_MODEL = 108;
        static final int PAY_ORDER_VIEW_MODEL = 109;
        static final int ECOMMERCE_SELECTION_VIEW_MODEL = 110;
        static final int ACCOUNT_LINKED_VIEW_MODEL = 111;
        static final int LINK_ECOMMERCE_VIEW_MODEL = 112;
        static final int CREATE_UPDATE_ITEM_VIEW_MODEL = 113;

        static final int OVO_PAYMENT_VIEW_MODEL = 114;
        // norvino
        static final int SEARCH_DISTRICTS_VIEW_MODEL = 115;
        static final int DROPOFF_VIEW_MODEL = 116;
        static final int NORVINO_VIEW_MODEL_2 = 117;
        static final int NORVINO_FM_ORDER_SUMMARY_VIEW_MODEL = 118;
        // customer
        static final int LOYALTY_VIEW_MODEL = 119;
        static final int LOYALTY_ONBOARDING_UNVERIFIED_VIEW_MODEL = 120;
        static final int REFERRAL_REWARD_VIEW_MODEL = 121;
        static final int TEMPLATE_SOLRELIX_VIEW_MODEL = 122;
        static final int SENDER_RECIPIENT_DETAILS_VIEW_MODEL = 123;
        // create
        static final int PACKAGE_DETAILS_NORMAL_VIEW_MODEL = 124;
        static final int SHARING_TEMPLATE_SOLRELIX_VIEW_MODEL = 125;
        // create
        static final int SELECT_ADDRESS_VIEW_MODEL = 126;
        // contact
        static final int ADD_EDIT_CONTACT_VIEW_MODEL = 127;
        static final int SUBSCRIPTION_WAITING_DETAIL_VIEW_MODEL = 128;
        // talon
        static final int REFERRAL_REWARDS_TALON_VIEW_MODEL = 129;
        // selectmap
        static final int SELECT_MAP_VIEW_MODEL = 130;
        // orderclose
        static final int SOLRELIX_ORDER_VIEW_MODEL = 131;
        // orderrest
        static final int ORDER_DETAILS_BULK_VIEW_MODEL = 170;
        // ecommerce
        static final int ECOMMERCE_SETUP_VIEW_MODEL = 140;

        static final int ECOMMERCE_VIEW_MODEL = 141;

        static final int CONNECT_ECOMMERCE_VIEW_MODEL = 142;
        // orderv2
        static final int RECIPIENT_DETAIL_VIEW_MODEL = 150;
        // locmap
        static final int ORDER_ADDRESS_FORM_VIEW_MODEL = 160;
        static final int NORVINO_VIEW_MODEL = 161;
        // v2detail
        static final int ORDER_DETAIL_V2_VIEW_MODEL = 190;

        // bsd
        static final int ADDRESS_SEARCH_VIEW_MODEL = 180;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final SavedStateHandle savedStateHandle;

        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return MapBuilder.<Class<?>, Provider<ViewModel>>newMapBuilder(COUNT)
                    .put(LoginViewModel.class, new SwitchingProvider<>(this, LOGIN_VIEW_MODEL))
                    .put(OtpNewViewModel.class, new SwitchingProvider<>(this, OTP_NEW_VIEW_MODEL))
                    .put(ForgotPasswordViewModel.class, new SwitchingProvider<>(this, FORGOT_PASSWORD_VIEW_MODEL))
                    .put(ForgotPasswordInputPasswordNewViewModel.class, new SwitchingProvider<>(this, FORGOT_PASSWORD_INPUT_PASSWORD_NEW_VIEW_MODEL))
                    .put(HomeViewModel.class, new SwitchingProvider<>(this, HOME_VIEW_MODEL))
                    .put(app.viewmodel2.FeatureListViewModel.class, new SwitchingProvider<>(this, FEATURE_LIST_VIEW_MODEL))
                    .put(app.viewmodel.RegisterViewModel.class, new SwitchingProvider<>(this, REGISTER_VIEW_MODEL))
                    .put(app.viewmodel.ResetPasswordViewModel.class, new SwitchingProvider<>(this, RESET_PASSWORD_VIEW_MODEL))
                    .put(app.viewmodel.ChangePasswordViewModel.class, new SwitchingProvider<>(this, CHANGE_PASSWORD_VIEW_MODEL))
                    .put(app.viewmodel.ForgotPasswordEmailViewModel.class, new SwitchingProvider<>(this, FORGOT_PASSWORD_EMAIL_VIEW_MODEL))
                    .put(id.evdabex.aca.customer.viewmodel.RegisterWithEmailViewModel.class, new SwitchingProvider<>(this, REGISTER_WITH_EMAIL_VIEW_MODEL))
                    .put(app.viewmodel.ReferralViewModel.class, new SwitchingProvider<>(this, REFERRAL_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.TransactionNewViewModel.class, new SwitchingProvider<>(this, TRANSACTION_NEW_VIEW_MODEL))
                    .put(id.evdabex.aca.customer.viewmodel.ContactUsRevampViewModel.class, new SwitchingProvider<>(this, CONTACT_US_REVAMP_VIEW_MODEL))
                    .put(order.viewmodel.OrderListViewModel.class, new SwitchingProvider<>(this, ORDER_LIST_VIEW_MODEL))
                    // orderlists
                    .put(feature.OrderHistoryViewModel.class, new SwitchingProvider<>(this, ORDER_HISTORY_VIEW_MODEL))
                    .put(app.order.viewmodel.PayOrderViewModel.class, new SwitchingProvider<>(this, PAY_ORDER_VIEW_MODEL))
                    .put(order.viewmodel.EcommerceSelectionViewModel.class, new SwitchingProvider<>(this, ECOMMERCE_SELECTION_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.OvoPaymentViewModel.class, new SwitchingProvider<>(this, OVO_PAYMENT_VIEW_MODEL))
                    .put(app.order.viewmodel.OrderListViewModel.class, new SwitchingProvider<>(this, DROP_OFF_ORDER_LIST_VIEW_MODEL))
                    .put(app.viewmodel2.ProfileViewModel.class, new SwitchingProvider<>(this, ACCOUNT_PROFILE_VIEW_MODEL))
                    .put(app.order.viewmodel.UserProfileViewModel.class, new SwitchingProvider<>(this, ORDER_USER_PROFILE_VIEW_MODEL))
                    .put(app.viewmodel2.LoyaltyActivationViewModel.class, new SwitchingProvider<>(this, LOYALTY_ACTIVATION_CHECK_VIEW_MODEL))
                    .put(order.viewmodel.TrackingViewModel.class, new SwitchingProvider<>(this, TRACKING_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.CheckTariffViewModel.class, new SwitchingProvider<>(this, CHECK_TARIFF_VIEW_MODEL))
                    // norvino
                    .put(order.viewmodel.SearchDistrictsViewModel.class, new SwitchingProvider<>(this, SEARCH_DISTRICTS_VIEW_MODEL))
                    .put(app.order.viewmodel.NorvinoViewModel2.class, new SwitchingProvider<>(this, NORVINO_VIEW_MODEL_2))
                    .put(id.evdabex.aca.order.viewmodel.createorder.NorviNoFmOrderSummaryViewModel.class, new SwitchingProvider<>(this, NORVINO_FM_ORDER_SUMMARY_VIEW_MODEL))
                    .put(order.viewmodel.DropoffViewModel.class, new SwitchingProvider<>(this, DROPOFF_VIEW_MODEL))
                    .put(app.order.viewmodel.OrderCostViewModel.class, new SwitchingProvider<>(this, ORDER_COST_VIEW_MODEL))
                    .put(app.order.viewmodel.PickupTimeViewModel.class, new SwitchingProvider<>(this, PICKUP_TIME_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.createorder.CreateNewOrderViewModel.class, new SwitchingProvider<>(this, CREATE_NEW_ORDER_VIEW_MODEL))
                    .put(app.wallet.viewmodel.SubscriptionListViewModel.class, new SwitchingProvider<>(this, SUBSCRIPTION_LIST_VIEW_MODEL))
                    .put(app.wallet.viewmodel.SubscriptionDetailViewModel.class, new SwitchingProvider<>(this, SUBSCRIPTION_DETAIL_VIEW_MODEL))
                    .put(app.wallet.viewmodel.ActiveSubscriptionListViewModel.class, new SwitchingProvider<>(this, ACTIVE_SUBSCRIPTION_LIST_VIEW_MODEL))
                    .put(app.wallet.viewmodel.ActiveSubscriptionDetailViewModel.class, new SwitchingProvider<>(this, ACTIVE_SUBSCRIPTION_DETAIL_VIEW_MODEL))
                    .put(app.wallet.viewmodel.PaymentViewModel.class, new SwitchingProvider<>(this, PAYMENT_VIEW_MODEL))
                    .put(app.wallet.viewmodel.PaySubscriptionViewModel.class, new SwitchingProvider<>(this, PAY_SUBSCRIPTION_VIEW_MODEL))
                    .put(app.wallet.viewmodel.PaymentStatusViewModel.class, new SwitchingProvider<>(this, PAYMENT_STATUS_VIEW_MODEL))
                    .put(app.wallet.viewmodel.RefundAjaSaldoViewModel.class, new SwitchingProvider<>(this, REFUND_AJA_SALDO_VIEW_MODEL))
                    .put(app.wallet.viewmodel.RefundHistoryViewModel.class, new SwitchingProvider<>(this, REFUND_HISTORY_VIEW_MODEL))
                    .put(app.wallet.viewmodel.CashoutViewModel.class, new SwitchingProvider<>(this, CASHOUT_VIEW_MODEL))
                    .put(app.wallet.viewmodel.CashoutHistoryViewModel.class, new SwitchingProvider<>(this, CASHOUT_HISTORY_VIEW_MODEL))
                    .put(app.wallet.viewmodel.BankListViewModel.class, new SwitchingProvider<>(this, BANK_LIST_VIEW_MODEL))
                    .put(app.wallet.viewmodel.PoinAjaHistoryViewModel.class, new SwitchingProvider<>(this, POIN_AJA_HISTORY_VIEW_MODEL))
                    .put(app.wallet.viewmodel.SakuAjaHistoryViewModel.class, new SwitchingProvider<>(this, SAKU_AJA_HISTORY_VIEW_MODEL))
                    .put(app.wallet.viewmodel.ActiveVoucherViewModel.class, new SwitchingProvider<>(this, ACTIVE_VOUCHER_VIEW_MODEL))
                    .put(app.wallet.viewmodel.PastVoucherViewModel.class, new SwitchingProvider<>(this, PAST_VOUCHER_VIEW_MODEL))
                    .put(app.wallet.viewmodel.VoucherViewModel.class, new SwitchingProvider<>(this, VOUCHER_VIEW_MODEL))
                    .put(app.wallet.viewmodel.VoucherViewModel2.class, new SwitchingProvider<>(this, VOUCHER_VIEW_MODEL2))
                    .put(app.wallet.viewmodel.RewardViewModel.class, new SwitchingProvider<>(this, REWARD_VIEW_MODEL))
                    .put(app.wallet.viewmodel.LoginCheckViewModel.class, new SwitchingProvider<>(this, LOGIN_CHECK_VIEW_MODEL))
                    .put(app.wallet.viewmodel.PromoViewModel.class, new SwitchingProvider<>(this, PROMO_VIEW_MODEL))
                    .put(app.viewmodel.PoinajaHistoryViewModel.class, new SwitchingProvider<>(this, POINAJA_HISTORY_VIEW_MODEL))
                    .put(order.viewmodel.SubscriptionDetailViewModel2.class, new SwitchingProvider<>(this, SUBSCRIPTION_HISTORY_DETAIL_VIEW_MODEL))
                    .put(app.viewmodel.UserProfileViewModel.class, new SwitchingProvider<>(this, USER_PROFILE_VIEW_MODEL))
                    .put(app.viewmodel.AddressBookViewModel.class, new SwitchingProvider<>(this, ADDRESS_BOOK_VIEW_MODEL))
                    .put(app.viewmodel.AddressBookViewModel2.class, new SwitchingProvider<>(this, ADDRESS_BOOK_VIEW_MODEL2))
                    .put(app.viewmodel.AddressEditViewModel.class, new SwitchingProvider<>(this, ADDRESS_EDIT_VIEW_MODEL))
                    .put(app.viewmodel.AddressFormViewModel.class, new SwitchingProvider<>(this, ADDRESS_FORM_VIEW_MODEL))
                    .put(app.viewmodel.SenderAddressViewModel.class, new SwitchingProvider<>(this, SENDER_ADDRESS_VIEW_MODEL))
                    .put(insuranceclaim.InsuranceClaimViewModel.class, new SwitchingProvider<>(this, INSURANCE_CLAIM_VIEW_MODEL))
                    .put(app.claimtype.InsuranceClaimListViewModel.class, new SwitchingProvider<>(this, INSURANCE_CLAIM_LIST_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.PersonalTransactionHistoryViewModel.class, new SwitchingProvider<>(this, PERSONAL_TRANSACTION_HISTORY_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.BusinessTransactionHistoryViewModel.class, new SwitchingProvider<>(this, BUSINESS_TRANSACTION_HISTORY_VIEW_MODEL))
                    .put(order.viewmodel.FilterChipViewModel.class, new SwitchingProvider<>(this, FILTER_CHIP_VIEW_MODEL))
                    .put(id.evdabex.aca.viewmodel.AccountNewViewModel.class, new SwitchingProvider<>(this, ACCOUNT_NEW_VIEW_MODEL))
                    .put(app.viewmodel.EmailRegisterViewModel.class, new SwitchingProvider<>(this, EMAIL_REGISTER_VIEW_MODEL))
                    .put(id.evdabex.aca.customer.viewmodel.FaqViewModel.class, new SwitchingProvider<>(this, FAQ_VIEW_MODEL))
                    .put(id.evdabex.aca.customer.viewmodel.FaqDetailViewModel.class, new SwitchingProvider<>(this, FAQ_DETAIL_VIEW_MODEL))
                    .put(app.viewmodel2.StartupViewModel.class, new SwitchingProvider<>(this, STARTUP_VIEW_MODEL))
                    .put(app.viewmodel2.NotificationPermissionViewModel.class, new SwitchingProvider<>(this, NOTIFICATION_PERMISSION_VIEW_MODEL))
                    .put(app.viewmodel2.RemoveFirstInstallFlagViewModel.class, new SwitchingProvider<>(this, REMOVE_FIRST_INSTALL_FLAG_VIEW_MODEL))
                    .put(order.viewmodel.WaybillTrackingViewModel.class, new SwitchingProvider<>(this, WAYBILL_TRACKING_VIEW_MODEL))
                    .put(order.viewmodel.WaybillTrackingViewModel2.class, new SwitchingProvider<>(this, WAYBILL_TRACKING_VIEW_MODEL2))
                    .put(order.viewmodel.WaitingPaymentViewModel.class, new SwitchingProvider<>(this, WAITING_PAYMENT_VIEW_MODEL))
                    .put(order.viewmodel.ShipmentWaitingPaymentViewModel.class, new SwitchingProvider<>(this, SHIPMENT_WAITING_PAYMENT_VIEW_MODEL))
                    .put(order.viewmodel.ItemCategoryViewModel.class, new SwitchingProvider<>(this, ITEM_CATEGORY_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.ItemListViewModel.class, new SwitchingProvider<>(this, ITEM_LIST_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.UpdateFrozenItemViewModel.class, new SwitchingProvider<>(this, UPDATE_FROZEN_ITEM_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.UpdateItemViewModel.class, new SwitchingProvider<>(this, UPDATE_ITEM_VIEW_MODEL))
                    .put(app.order.viewmodel.PaymentMethodViewModel.class, new SwitchingProvider<>(this, PAYMENT_METHOD_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.createorder.DropOffOrderSummaryViewModel.class, new SwitchingProvider<>(this, DROP_OFF_ORDER_SUMMARY_VIEW_MODEL))
                    .put(app.solrelix.SolrelixViewModel.class, new SwitchingProvider<>(this, SOLRELIX_VIEW_MODEL))
                    .put(app.solrelix.TemplateListViewModel.class, new SwitchingProvider<>(this, TEMPLATE_LIST_VIEW_MODEL))
                    .put(app.solrelix.IntroductionViewModel.class, new SwitchingProvider<>(this, INTRODUCTION_VIEW_MODEL))
                    // special
                    .put(app.solrelix.TemplateSolrelixViewModel.class, new SwitchingProvider<>(this, TEMPLATE_SOLRELIX_VIEW_MODEL))
                    .put(app.solrelix.SolrelixViewModel2.class, new SwitchingProvider<>(this, SHARING_TEMPLATE_SOLRELIX_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.createorder.SenderRecipientDetailsViewModel.class, new SwitchingProvider<>(this, SENDER_RECIPIENT_DETAILS_VIEW_MODEL))
                    .put(app.order.viewmodel.OrderViewModel.class, new SwitchingProvider<>(this, ORDER_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.createorder.OrderHandlerViewModel.class, new SwitchingProvider<>(this, ORDER_HANDLER_VIEW_MODEL))
                    .put(app.viewmodel.TierViewModel.class, new SwitchingProvider<>(this, TIER_VIEW_MODEL))
                    .put(app.viewmodel.LoyaltyActivationViewModel.class, new SwitchingProvider<>(this, LOYALTY_ACTIVATION_VIEW_MODEL))
                    .put(app.viewmodel.LoyaltyEmailViewModel.class, new SwitchingProvider<>(this, LOYALTY_EMAIL_VIEW_MODEL))
                    .put(app.viewmodel.ReferralTalonViewModel.class, new SwitchingProvider<>(this, REFERRAL_TALON_VIEW_MODEL))
                    .put(app.viewmodel.ReferralViewModel2.class, new SwitchingProvider<>(this, REFERRAL_VIEW_MODEL2))
                    .put(app.viewmodel.ProfileViewModel.class, new SwitchingProvider<>(this, PROFILE_VIEW_MODEL))
                    .put(app.viewmodel.DeleteAccountViewModel.class, new SwitchingProvider<>(this, DELETE_ACCOUNT_VIEW_MODEL))
                    .put(app.claim.detail.ClaimDetailViewModel.class, new SwitchingProvider<>(this, CLAIM_DETAIL_VIEW_MODEL))
                    .put(app.viewmodel.LinkAccountViewModel.class, new SwitchingProvider<>(this, LINK_ACCOUNT_VIEW_MODEL))
                    .put(app.claim.submit.ClaimSubmitViewModel.class, new SwitchingProvider<>(this, CLAIM_SUBMIT_VIEW_MODEL))
                    .put(app.viewmodel2.DashboardViewModel.class, new SwitchingProvider<>(this, DASHBOARD_VIEW_MODEL))
                    .put(id.evdabex.aca.order.viewmodel.SubsWaitingPaymentViewModel.class, new SwitchingProvider<>(this, SUBS_WAITING_PAYMENT_VIEW_MODEL))
                    // account
                    .put(app.viewmodel.ContactUsViewModel.class, new SwitchingProvider<>(this, CONTACT_US_VIEW_MODEL))
                    .put(app.viewmodel.SupportTicketsViewModel.class, new SwitchingProvider<>(this, SUPPORT_TICKETS_VIEW_MODEL))
                    .put(app.viewmodel.LanguageViewModel.class, new SwitchingProvider<>(this, LANGUAGE_VIEW_MODEL))
                    .put(app.viewmodel2.LinkAccountViewModel.class, new SwitchingProvider<>(this, EDIT_PROFILE_VIEW_MODEL))
                    .put(id.evdabex.aca.viewmodel.AccountEmailVerificationViewModel.class, new SwitchingProvider<>(this, ACCOUNT_EMAIL_VERIFICATION_VIEW_MODEL))
                    .put(app.viewmodel.TncViewModel.class, new SwitchingProvider<>(this, TNC_VIEW_MODEL))
                    .put(app.viewmodel.DeleteAccountReasonsViewModel.class, new SwitchingProvider<>(this, DELETE_ACCOUNT_REASONS_VIEW_MODEL))
                    .put(viewmodel.PrivacyPolicyViewModel.class, new SwitchingProvider<>(this, PRIVACY_POLICY_VIEW_MODEL))
                    .put(app.item.viewmodel.ItemListViewModel.class, new SwitchingProvider<>(this, ITEM_LIST_FRAGMENT_VIEW_MODEL))
                    .put(app.item.viewmodel.CreateUpdateItemViewModel.class, new SwitchingProvider<>(this, CREATE_UPDATE_ITEM_VIEW_MODEL))
                    .put(order.viewmodel.TncViewModel.class, new SwitchingProvider<>(this, FROZEN_TNC_VIEW_MODEL))
                    .put(order.viewmodel.OrderViewModel.class, new SwitchingProvider<>(this, FROZEN_ORDER_VIEW_MODEL))
                    .put(id.evdabex.aca.customer.viewmodel.BankInsuranceViewModel.class, new SwitchingProvider<>(this, BANK_INSURANCE_VIEW_MODEL))
                    .put(app.viewmodel.AccountLinkingViewModel.class, new SwitchingProvider<>(this, ACCOUNT_LINKED_VIEW_MODEL))
                    .put(app.viewmodel.EcommerceLinkViewModel.class, new SwitchingProvider<>(this, LINK_ECOMMERCE_VIEW_MODEL))
                    .put(app.viewmodel2.PromoDetailViewModel.class, new SwitchingProvider<>(this, PROMO_DETAIL_VIEW_MODEL))
                    .put(app.viewmodel2.LastOrdersViewModel.class, new SwitchingProvider<>(this, LAST_ORDERS_VIEW_MODEL))
                    .put(app.viewmodel2.HomeVouchersViewModel.class, new SwitchingProvider<>(this, HOME_VOUCHERS_VIEW_MODEL))
                    .put(order.viewmodel.TransactionDetailViewModel.class, new SwitchingProvider<>(this, TRANSACTION_DETAIL_VIEW_MODEL))
                    // customer
                    .put(app.viewmodel.LoyaltyViewModel.class, new SwitchingProvider<>(this, LOYALTY_VIEW_MODEL))
                    .put(id.evdabex.aca.customer.viewmodel.LoyaltyOnBoardingUnverifiedViewModel.class, new SwitchingProvider<>(this, LOYALTY_ONBOARDING_UNVERIFIED_VIEW_MODEL))
                    // create
                    .put(id.evdabex.aca.order.viewmodel.createorder.PackageDetailsNormalViewModel.class, new SwitchingProvider<>(this, PACKAGE_DETAILS_NORMAL_VIEW_MODEL))
                    .put(selectaddress.SelectAddressViewModel.class, new SwitchingProvider<>(this, SELECT_ADDRESS_VIEW_MODEL))
                    // contact
                    .put(selectaddress.AddEditContactViewModel.class, new SwitchingProvider<>(this, ADD_EDIT_CONTACT_VIEW_MODEL))
                    // talon
                    .put(app.viewmodel.ReferralRewardsViewModel.class, new SwitchingProvider<>(this, REFERRAL_REWARDS_TALON_VIEW_MODEL))
                    // selectmap
                    .put(selectaddress.SelectMapViewModel.class, new SwitchingProvider<>(this, SELECT_MAP_VIEW_MODEL))
                    // orderclose
                    .put(app.order.viewmodel.SolrelixOrderViewModel.class, new SwitchingProvider<>(this, SOLRELIX_ORDER_VIEW_MODEL))
                    .put(app.viewmodel.ReferralRewardViewModel.class, new SwitchingProvider<>(this, REFERRAL_REWARD_VIEW_MODEL))
                    // district
                    .put(order.viewmodel.SubscriptionDetailViewModel.class, new SwitchingProvider<>(this, SUBSCRIPTION_WAITING_DETAIL_VIEW_MODEL))
                    // orderrest
                    .put(id.evdabex.aca.order.viewmodel.createorder.OrderDetailsBulkViewModel.class, new SwitchingProvider<>(this, ORDER_DETAILS_BULK_VIEW_MODEL))
                    // ecommerce
                    .put(order.viewmodel.EcommerceSetupViewModel.class, new SwitchingProvider<>(this, ECOMMERCE_SETUP_VIEW_MODEL))
                    .put(order.viewmodel.EcommerceViewModel.class, new SwitchingProvider<>(this, ECOMMERCE_VIEW_MODEL))
                    .put(order.viewmodel.ConnectEcommerceViewModel.class, new SwitchingProvider<>(this, CONNECT_ECOMMERCE_VIEW_MODEL))
                    // orderv2
                    .put(app.order.recipient.RecipientDetailViewModel.class, new SwitchingProvider<>(this, RECIPIENT_DETAIL_VIEW_MODEL))
                    // locmap
                    .put(app.order.viewmodel.AddressFormViewModel.class, new SwitchingProvider<>(this, ORDER_ADDRESS_FORM_VIEW_MODEL))
                    .put(app.order.viewmodel.NorvinoViewModel.class, new SwitchingProvider<>(this, NORVINO_VIEW_MODEL))
                    // bsd
                    .put(app.order.viewmodel.AddressSearchViewModel.class, new SwitchingProvider<>(this, ADDRESS_SEARCH_VIEW_MODEL))
                    // v2detail
                    .put(app.order.viewmodel2.OrderDetailViewModel.class, new SwitchingProvider<>(this, ORDER_DETAIL_V2_VIEW_MODEL))
                    .build();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }

        /** Makes the view model numbered id; each view model of getHiltViewModelMap has a case. */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
                switch (id) {
                    case LOGIN_VIEW_MODEL: return (T) new LoginViewModel(singletonCImpl.loginUseCase(),
                            singletonCImpl.getAccountLinkedUseCase(), singletonCImpl.isAvailable(), singletonCImpl.crashLogger());
                    case OTP_NEW_VIEW_MODEL: return (T) new OtpNewViewModel(new CoroutineTicker(Dispatchers.getMain()), // ticks set LiveData values: main thread
                            new KeyedQueryAdapter(singletonCImpl.customerApiService()),
                            new CustomerByFourFieldsAdapter(singletonCImpl.customerApiService()),
                            new CustomerLookupAdapter2(singletonCImpl.customerApiService()),
                            new CustomerByThreeFieldsAdapter(singletonCImpl.customerApiService()),
                            new CreateBankTransferAdapter(singletonCImpl.customerApiService()), singletonCImpl.loginUseCase(),
                            singletonCImpl.isInStock(), singletonCImpl.isAvailable(), viewModelCImpl.savedStateHandle);
                    case FORGOT_PASSWORD_VIEW_MODEL: return (T) new ForgotPasswordViewModel(singletonCImpl.forgotPasswordUseCase(),
                            viewModelCImpl.savedStateHandle);
                    case FORGOT_PASSWORD_INPUT_PASSWORD_NEW_VIEW_MODEL: return (T) new ForgotPasswordInputPasswordNewViewModel(
                            singletonCImpl.forgotPasswordUseCase(), viewModelCImpl.savedStateHandle);
                    case HOME_VIEW_MODEL: {
                        AppRepository app = singletonCImpl.appRepositoryProvider.get();
                        CustomerApiService customer = singletonCImpl.customerApiService();
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new HomeViewModel(new GetUserNameUseCase(), new LoadCartImpl(app), new LoadVouchersImpl(app),
                                new LoadRecommendationsImpl(app), new RefreshTokensImpl(app), new CountUnreadNotificationUseCase(),
                                new LoadCheckoutImpl(app), new LoadNotificationsImpl(app), new ClearBasketImpl(app), new ClearCacheImpl(app),
                                new LoadUserInfoImpl(app), new NudgeViewUtils(singletonCImpl.commonApiProvider.get()), new LoadStoresImpl(app),
                                new app.common.usecase.LoadSakuPoinHome(singletonCImpl.walletDataSource()), new SyncDataImpl(app), new LoadPromotionsImpl(app), new LoadBrandsImpl(app),
                                new LoadAccountImpl(app), new LoadLocationImpl(app), new GetOrderSummaryImpl(order),
                                new HideMaintenanceUseCase(), new LoadProfileImpl(app),
                                new GetTierLoyaltyUseCase(singletonCImpl.context(), singletonCImpl.customerApiProvider.get()),
                                singletonCImpl.isAvailable(), new UpdateContactImpl(app), new LoadCouriersImpl(app),
                                new CustomerCountAdapter2(customer), new BusinessProfileUseCase(singletonCImpl.customerApiProvider.get()),
                                new UpdateIntroductionConfigAdapter(customer), new LoadWishlistImpl(app), new LoadSettingsImpl(app),
                                new GetUserProfileAppUseCase(), new LoadAddressesImpl(app),
                                new ProCardBindingImpl(CartApiProvider.get(singletonCImpl.provideServiceRetrofitProvider.get())),
                                new DeliveryOptionsImpl(app), viewModelCImpl.savedStateHandle, new CustomerTotalAdapter(customer),
                                new FetchOrderCartImpl(order));
                    }
                    case FEATURE_LIST_VIEW_MODEL: return (T) new app.viewmodel2.FeatureListViewModel(
                            new LoadOrdersImpl(singletonCImpl.appRepositoryProvider.get()), singletonCImpl.isAvailable());
                    case REGISTER_VIEW_MODEL: return (T) new app.viewmodel.RegisterViewModel(
                            new app.customer.adapter.CoverageQueryAdapter(singletonCImpl.customerApiService()),
                            new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case RESET_PASSWORD_VIEW_MODEL: return (T) new app.viewmodel.ResetPasswordViewModel(singletonCImpl.forgotPasswordUseCase(),
                            new app.customer.adapter.CustomerSessionResetAdapter(singletonCImpl.customerApiService()), viewModelCImpl.savedStateHandle);
                    case CHANGE_PASSWORD_VIEW_MODEL: return (T) new app.viewmodel.ChangePasswordViewModel(new GetUserNameUseCase(),
                            new app.customer.adapter.ChangePasswordUseCaseImpl(singletonCImpl.appRepositoryProvider.get()));
                    case FORGOT_PASSWORD_EMAIL_VIEW_MODEL: return (T) new app.viewmodel.ForgotPasswordEmailViewModel(
                            new app.customer.adapter.CustomerEmailLookupAdapter(singletonCImpl.customerApiService()), singletonCImpl.isAvailable(),
                            new app.customer.adapter.SingleKeyLookupAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.InvokeWithDefaultsAdapter(singletonCImpl.customerApiService()), singletonCImpl.crashLogger());
                    case REGISTER_WITH_EMAIL_VIEW_MODEL: return (T) new id.evdabex.aca.customer.viewmodel.RegisterWithEmailViewModel(
                            new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.KeyedLookupAdapter(singletonCImpl.customerApiService()), viewModelCImpl.savedStateHandle);
                    case REFERRAL_VIEW_MODEL: return (T) new app.viewmodel.ReferralViewModel(
                            new app.customer.adapter.CustomerKeyLoaderAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.InvokeWithDefaultsAdapter(singletonCImpl.customerApiService()));
                    case TRANSACTION_NEW_VIEW_MODEL: {
                        OrderRepository order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.TransactionNewViewModel(new app.order.service.OrderQueryImpl(order),
                                new app.order.service.SubmitOrderDraftImpl(order), new app.order.service.GetCourierListImpl(order),
                                new app.common.usecase.LoadCategoriesImpl(singletonCImpl.appRepositoryProvider.get()),
                                new GetUserNameUseCase(), viewModelCImpl.savedStateHandle);
                    }
                    case CONTACT_US_REVAMP_VIEW_MODEL: {
                        CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new id.evdabex.aca.customer.viewmodel.ContactUsRevampViewModel(new app.customer.adapter.CustomerListAdapter(customer),
                                new app.customer.adapter.GetContactUsQuestionsUseCaseImpl(customer), new app.customer.adapter.WaTemplateAdapter(customer));
                    }
                    case ORDER_LIST_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new order.viewmodel.OrderListViewModel(new app.order.service.SubmitOrderImpl(order),
                                new app.order.service.FetchOrderPreviewImpl(order), new app.order.service.FetchOrdersByListImpl(order),
                                new app.order.service.FetchOrderReceiptImpl(order), singletonCImpl.isAvailable(),
                                new app.order.service.SyncOrderImpl(order), new GetUserNameUseCase(),
                                new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                                singletonCImpl.getAccountLinkedUseCase(), viewModelCImpl.savedStateHandle);
                    }
                    // orderlists
                    case PAY_ORDER_VIEW_MODEL: return (T) new app.order.viewmodel.PayOrderViewModel(new GetUserNameUseCase(),
                            new app.order.service.PushPayUseCaseImpl(singletonCImpl.orderRepositoryProvider.get(),
                                    singletonCImpl.appRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case ORDER_HISTORY_VIEW_MODEL: return (T) new feature.OrderHistoryViewModel(
                            new app.order.service.GetShippingQuoteImpl(singletonCImpl.orderRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case ECOMMERCE_SELECTION_VIEW_MODEL: return (T) new order.viewmodel.EcommerceSelectionViewModel(viewModelCImpl.savedStateHandle);
                    case OVO_PAYMENT_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.OvoPaymentViewModel(
                            new CoroutineTicker(Dispatchers.getMain()), // ticks set LiveData values: main thread
                            new app.order.service.FetchOrderPaymentImpl(singletonCImpl.orderRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case TRACKING_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new order.viewmodel.TrackingViewModel(new GetUserProfileAppUseCase(),
                                new app.order.service.FetchLatestOrderImpl(order), new app.order.service.GetOrderStatisticsImpl(order),
                                new app.order.service.CancelOrdersImpl(order), new app.order.service.GetOrderByCodeImpl(order),
                                new app.order.service.GetOrderTrackingImpl(order), new app.order.service.FetchOrderDetailsByCodeImpl(order),
                                new app.order.service.UnlinkEcommerceUseCaseImpl(order), new app.order.service.FetchOrderDeliveryImpl(order),
                                new LogoutUserImpl(singletonCImpl.appRepositoryProvider.get()), new app.order.service.CancelOrderImpl(order),
                                singletonCImpl.crashLogger(), viewModelCImpl.savedStateHandle);
                    }
                    // norvino
                    case SEARCH_DISTRICTS_VIEW_MODEL: return (T) new order.viewmodel.SearchDistrictsViewModel(
                            new app.order.service.FetchOrderStatusImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case DROPOFF_VIEW_MODEL: return (T) new order.viewmodel.DropoffViewModel(
                            new app.order.service.CreateOrderImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case NORVINO_VIEW_MODEL_2: return (T) new app.order.viewmodel.NorvinoViewModel2(
                            new app.common.usecase.LoadHomepageImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.LoaderSevenArgsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case NORVINO_FM_ORDER_SUMMARY_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.createorder.NorviNoFmOrderSummaryViewModel(
                            viewModelCImpl.savedStateHandle);
                    case CHECK_TARIFF_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.CheckTariffViewModel(
                            new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.order.service.FetchActiveOrdersImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.order.service.SubmitOrderInteractor(singletonCImpl.orderRepositoryProvider.get(),
                                    singletonCImpl.appRepositoryProvider.get()),
                            new GetUserNameUseCase());
                    case ORDER_COST_VIEW_MODEL: return (T) new app.order.viewmodel.OrderCostViewModel(
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new app.order.service.SubmitOrderInteractor(singletonCImpl.orderRepositoryProvider.get(),
                                    singletonCImpl.appRepositoryProvider.get()),
                            new com.google.gson.Gson(), viewModelCImpl.savedStateHandle);
                    case PICKUP_TIME_VIEW_MODEL: return (T) new app.order.viewmodel.PickupTimeViewModel(
                            new app.order.service.PickUpSchedulerImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.common.usecase.LoadCategoriesImpl(singletonCImpl.appRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case CREATE_NEW_ORDER_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.createorder.CreateNewOrderViewModel(
                            new GetUserProfileAppUseCase(), viewModelCImpl.savedStateHandle);
                    case SUBSCRIPTION_LIST_VIEW_MODEL: return (T) new app.wallet.viewmodel.SubscriptionListViewModel(
                            new app.customer.adapter.GetSubscriptionListUseCaseImpl(singletonCImpl.walletDataSource()));
                    case SUBSCRIPTION_DETAIL_VIEW_MODEL: return (T) new app.wallet.viewmodel.SubscriptionDetailViewModel(
                            new app.customer.adapter.GetSubscriptionDetailUseCaseImpl(singletonCImpl.walletDataSource()), viewModelCImpl.savedStateHandle);
                    case ACTIVE_SUBSCRIPTION_LIST_VIEW_MODEL: return (T) new app.wallet.viewmodel.ActiveSubscriptionListViewModel(
                            new app.customer.adapter.GetSubscriptionActiveListUseCaseImpl(singletonCImpl.walletDataSource()));
                    case ACTIVE_SUBSCRIPTION_DETAIL_VIEW_MODEL: return (T) new app.wallet.viewmodel.ActiveSubscriptionDetailViewModel(
                            new app.customer.adapter.GetSubscriptionActiveDetailUseCaseImpl(singletonCImpl.walletDataSource()), viewModelCImpl.savedStateHandle);
                    case PAYMENT_VIEW_MODEL: return (T) new app.wallet.viewmodel.PaymentViewModel(
                            new app.customer.adapter.PaySubscriptionUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.customer.adapter.GetWalletListUseCaseImpl(singletonCImpl.walletDataSource()), new GetUserNameUseCase(),
                            viewModelCImpl.savedStateHandle);
                    case PAY_SUBSCRIPTION_VIEW_MODEL: return (T) new app.wallet.viewmodel.PaySubscriptionViewModel(
                            new app.customer.adapter.PaySubscriptionUseCaseImpl(singletonCImpl.walletDataSource()), viewModelCImpl.savedStateHandle,
                            new GetUserNameUseCase(), singletonCImpl.crashLogger());
                    case PAYMENT_STATUS_VIEW_MODEL: return (T) new app.wallet.viewmodel.PaymentStatusViewModel(
                            new CoroutineTicker(Dispatchers.getMain()), // ticks set LiveData values: main thread
                            new app.customer.adapter.GetSubscriptionPaymentStatusUseCaseImpl(singletonCImpl.walletDataSource()),
                            viewModelCImpl.savedStateHandle);
                    case REFUND_AJA_SALDO_VIEW_MODEL: return (T) new app.wallet.viewmodel.RefundAjaSaldoViewModel(
                            new app.customer.adapter.GetRefundAjaSaldoUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.common.usecase.LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()));
                    case REFUND_HISTORY_VIEW_MODEL: return (T) new app.wallet.viewmodel.RefundHistoryViewModel(
                            new app.customer.adapter.GetRefundHistoriesUseCaseImpl(singletonCImpl.walletDataSource()));
                    case CASHOUT_VIEW_MODEL: return (T) new app.wallet.viewmodel.CashoutViewModel(
                            new app.customer.adapter.CheckBanksUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.customer.adapter.SubmitCashOutUseCaseImpl(singletonCImpl.walletDataSource()), singletonCImpl.crashLogger(),
                            viewModelCImpl.savedStateHandle);
                    case CASHOUT_HISTORY_VIEW_MODEL: return (T) new app.wallet.viewmodel.CashoutHistoryViewModel(
                            new app.customer.adapter.GetCashoutHistoriesUseCaseImpl(singletonCImpl.walletDataSource()));
                    case BANK_LIST_VIEW_MODEL: return (T) new app.wallet.viewmodel.BankListViewModel(
                            new app.customer.adapter.GetBanksByNameUseCaseImpl(app.repository2.BankManager.holder.getInstance()));
                    case POIN_AJA_HISTORY_VIEW_MODEL: return (T) new app.wallet.viewmodel.PoinAjaHistoryViewModel(
                            new app.customer.adapter.GetPoinAjaHistoryUseCaseImpl(singletonCImpl.walletDataSource()));
                    case SAKU_AJA_HISTORY_VIEW_MODEL: return (T) new app.wallet.viewmodel.SakuAjaHistoryViewModel(
                            new app.customer.adapter.GetSakuAjaHistoryUseCaseImpl(singletonCImpl.walletDataSource()));
                    case ACTIVE_VOUCHER_VIEW_MODEL: return (T) new app.wallet.viewmodel.ActiveVoucherViewModel(
                            new app.customer.adapter.GetActiveVoucherUseCaseImpl(singletonCImpl.walletDataSource()));
                    case PAST_VOUCHER_VIEW_MODEL: return (T) new app.wallet.viewmodel.PastVoucherViewModel(
                            new app.customer.adapter.GetPastVoucherUseCaseImpl(singletonCImpl.walletDataSource()));
                    case VOUCHER_VIEW_MODEL: return (T) new app.wallet.viewmodel.VoucherViewModel(
                            new app.common.usecase.LoadFavoritesImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.GetVoucherDetailUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.customer.adapter.RedeemVoucherUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.customer.adapter.UseVoucherUseCaseImpl(singletonCImpl.walletDataSource()));
                    case VOUCHER_VIEW_MODEL2: return (T) new app.wallet.viewmodel.VoucherViewModel2(
                            new app.customer.adapter.GetVoucherCategoriesUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.customer.adapter.GetAllVouchersUseCaseImpl(singletonCImpl.walletDataSource()));
                    case REWARD_VIEW_MODEL: return (T) new app.wallet.viewmodel.RewardViewModel(
                            new app.common.usecase.LoadFavoritesImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.GetRewardSakuPoinUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.customer.adapter.GetCategoricalVouchersUseCaseImpl(singletonCImpl.walletDataSource()),
                            new app.common.usecase.LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.GetVoucherCategoriesUseCaseImpl(singletonCImpl.walletDataSource()));
                    case LOGIN_CHECK_VIEW_MODEL: return (T) new app.wallet.viewmodel.LoginCheckViewModel(
                            new app.common.usecase.LoadFavoritesImpl(singletonCImpl.appRepositoryProvider.get()));
                    case PROMO_VIEW_MODEL: return (T) new app.wallet.viewmodel.PromoViewModel(singletonCImpl.promoListUseCase(),
                            singletonCImpl.fetchDetailPromoUseCase(), singletonCImpl.promoSuggestionUseCase(), singletonCImpl.redeemPromoUseCase(),
                            viewModelCImpl.savedStateHandle);
                    case USER_PROFILE_VIEW_MODEL: return (T) new app.viewmodel.UserProfileViewModel(new GetUserProfileAppUseCase());
                    case ADDRESS_BOOK_VIEW_MODEL: return (T) new app.viewmodel.AddressBookViewModel(
                            new app.customer.adapter.RecipientAddressCardAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByKeyAdapter(singletonCImpl.customerApiService()));
                    case ADDRESS_BOOK_VIEW_MODEL2: return (T) new app.viewmodel.AddressBookViewModel2(
                            new app.customer.adapter.SenderAddressBookAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByKeyAdapter(singletonCImpl.customerApiService()));
                    case ADDRESS_EDIT_VIEW_MODEL: return (T) new app.viewmodel.AddressEditViewModel(
                            new app.customer.adapter.CustomerByCodeAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.GetDistrictByCodeUseCase(),
                            new app.customer.adapter.CustomerLookupAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByFieldsAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.AddressSaverAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByNameAdapter(singletonCImpl.customerApiService()),
                            singletonCImpl.geocoderGetLocationUseCase(), viewModelCImpl.savedStateHandle);
                    case ADDRESS_FORM_VIEW_MODEL: return (T) new app.viewmodel.AddressFormViewModel(
                            new app.customer.adapter.CustomerByCodeAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.GetDistrictByCodeUseCase(),
                            new app.customer.adapter.CustomerByFieldsAdapter(singletonCImpl.customerApiService()),
                            singletonCImpl.geocoderGetLocationUseCase(), viewModelCImpl.savedStateHandle);
                    case SENDER_ADDRESS_VIEW_MODEL: return (T) new app.viewmodel.SenderAddressViewModel(
                            new app.customer.adapter.StatusUpdateAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByCodeAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.ReferralLookupAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByFieldsAdapter(singletonCImpl.customerApiService()),
                            viewModelCImpl.savedStateHandle);
                    case INSURANCE_CLAIM_VIEW_MODEL: return (T) new insuranceclaim.InsuranceClaimViewModel(
                            new insurance.InsuranceInputProviderImpl(singletonCImpl.appRepositoryProvider.get()),
                            new insurance.ClaimInsuranceUseCase(singletonCImpl.customerApiService()), singletonCImpl.crashLogger(),
                            viewModelCImpl.savedStateHandle);
                    case INSURANCE_CLAIM_LIST_VIEW_MODEL: return (T) new app.claimtype.InsuranceClaimListViewModel(
                            new app.customer.adapter.OrderSearchAdapter(singletonCImpl.customerApiService()),
                            new insurance.GetInsuranceClaimTypeOptionUseCase(singletonCImpl.customerApiService()));
                    case PERSONAL_TRANSACTION_HISTORY_VIEW_MODEL: {
                        OrderRepository order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.PersonalTransactionHistoryViewModel(new app.order.service.SubmitOrderDraftImpl(order),
                                new app.order.service.OrderQueryImpl(order), new app.common.usecase.LoadCategoriesImpl(singletonCImpl.appRepositoryProvider.get()));
                    }
                    case BUSINESS_TRANSACTION_HISTORY_VIEW_MODEL: {
                        OrderRepository order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.BusinessTransactionHistoryViewModel(new app.order.service.SubmitOrderDraftImpl(order),
                                new app.order.service.OrderQueryImpl(order), new app.common.usecase.LoadCategoriesImpl(singletonCImpl.appRepositoryProvider.get()));
                    }
                    case FILTER_CHIP_VIEW_MODEL: return (T) new order.viewmodel.FilterChipViewModel(
                            new app.order.service.GetOrderConfigImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case ACCOUNT_NEW_VIEW_MODEL: {
                        AppRepository app = singletonCImpl.appRepositoryProvider.get();
                        CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new id.evdabex.aca.viewmodel.AccountNewViewModel(new GetUserProfileAppUseCase(), new LoadWishlistImpl(app),
                                new app.common.usecase.LoadBannersImpl(app), new app.customer.adapter.CustomerSessionResetAdapter(customer),
                                new LoadSettingsImpl(app), new app.common.usecase.LoadHistoryImpl(app), singletonCImpl.getAccountLinkedUseCase(),
                                new LoadProfileImpl(app), singletonCImpl.isAvailable(), new app.customer.adapter.CustomerCountAdapter2(customer));
                    }
                    case EMAIL_REGISTER_VIEW_MODEL: return (T) new app.viewmodel.EmailRegisterViewModel(singletonCImpl.isAvailable());
                    case FAQ_VIEW_MODEL: return (T) new id.evdabex.aca.customer.viewmodel.FaqViewModel(
                            new app.customer.adapter.GetFaqsUseCaseImpl(singletonCImpl.customerApiService()));
                    case FAQ_DETAIL_VIEW_MODEL: return (T) new id.evdabex.aca.customer.viewmodel.FaqDetailViewModel(
                            new app.customer.adapter.CustomerListAdapter(singletonCImpl.customerApiService()));
                    case STARTUP_VIEW_MODEL: {
                        AppRepository app = singletonCImpl.appRepositoryProvider.get();
                        return (T) new app.viewmodel2.StartupViewModel(new LoaderBImpl(), new LoadFavoritesImpl(app),
                                new SaveValueImpl(app), new LoadLocationImpl(app),
                                new app.customer.adapter.PrivacyPolicyUseCase(singletonCImpl.customerApiService(), app,
                                        new app.util.SharedPrefsStore(singletonCImpl.context())),
                                viewModelCImpl.savedStateHandle);
                    }
                    case NOTIFICATION_PERMISSION_VIEW_MODEL: {
                        AppRepository app = singletonCImpl.appRepositoryProvider.get();
                        return (T) new app.viewmodel2.NotificationPermissionViewModel(
                                new app.customer.adapter.CustomerSessionResetAdapter(singletonCImpl.customerApiService()),
                                new LoadOffersImpl(app),
                                new ProCardBindingImpl(CartApiProvider.get(singletonCImpl.provideServiceRetrofitProvider.get())),
                                singletonCImpl.isInStock(), new UpdateItemQuantityImpl(app));
                    }
                    case REMOVE_FIRST_INSTALL_FLAG_VIEW_MODEL: return (T) new app.viewmodel2.RemoveFirstInstallFlagViewModel(
                            new DismissNoticeImpl(singletonCImpl.appRepositoryProvider.get()));
                    case WAYBILL_TRACKING_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new order.viewmodel.WaybillTrackingViewModel(new GetUserProfileAppUseCase(),
                                new app.order.service.ObserveOrderStateImpl(order), new app.order.service.SyncOrderImpl(order),
                                new app.order.service.DeleteWaybillTrackingHistoryUseCaseImpl(AwbTrackingManager.holder.getInstance()),
                                singletonCImpl.isAvailable());
                    }
                    case WAYBILL_TRACKING_VIEW_MODEL2: return (T) new order.viewmodel.WaybillTrackingViewModel2(
                            new app.order.service.SyncOrderImpl(singletonCImpl.orderRepositoryProvider.get()), new GetUserNameUseCase());
                    case WAITING_PAYMENT_VIEW_MODEL: return (T) new order.viewmodel.WaitingPaymentViewModel(
                            new LoadFavoritesImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.order.service.GetCourierListImpl(singletonCImpl.orderRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case SHIPMENT_WAITING_PAYMENT_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new order.viewmodel.ShipmentWaitingPaymentViewModel(new app.order.service.FetchOrderReceiptImpl(order),
                                new app.order.service.UpdateOrderQuantityImpl(order), new LoadCategoriesImpl(singletonCImpl.appRepositoryProvider.get()),
                                new app.order.service.GetOrdersPageImpl(order));
                    }
                    case ITEM_CATEGORY_VIEW_MODEL: return (T) new order.viewmodel.ItemCategoryViewModel(
                            new app.order.service.GetCourierRatesImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case ITEM_LIST_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.ItemListViewModel(new app.order.service.GetItemTypesImpl(order),
                                new app.order.service.GetOrderReceiptImpl(order), new app.order.service.OrderDetailFetcher(order),
                                viewModelCImpl.savedStateHandle);
                    }
                    case UPDATE_FROZEN_ITEM_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.UpdateFrozenItemViewModel(new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                                new app.order.service.GetDeliveryOptionsImpl(order), new app.order.service.GetCourierRatesImpl(order),
                                new app.order.service.AddItemImpl(order), viewModelCImpl.savedStateHandle);
                    }
                    case UPDATE_ITEM_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.UpdateItemViewModel(new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                                new app.order.service.FetchActiveOrdersImpl(order), new app.order.service.GetCourierRatesImpl(order),
                                new app.order.service.AddItemImpl(order), viewModelCImpl.savedStateHandle);
                    }
                    case PAYMENT_METHOD_VIEW_MODEL: return (T) new app.order.viewmodel.PaymentMethodViewModel(new GetUserNameUseCase(),
                            new app.order.service.FetchOrderCountImpl(singletonCImpl.orderRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case ORDER_USER_PROFILE_VIEW_MODEL: return (T) new app.order.viewmodel.UserProfileViewModel(
                            new GetUserProfileAppUseCase(), viewModelCImpl.savedStateHandle);
                    case DROP_OFF_ORDER_SUMMARY_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.createorder.DropOffOrderSummaryViewModel(
                            new GetUserNameUseCase(), new app.order.service.FetchOrdersByListImpl(singletonCImpl.orderRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case DROP_OFF_ORDER_LIST_VIEW_MODEL: return (T) new app.order.viewmodel.OrderListViewModel(
                            new GetUserNameUseCase(), new app.order.service.FetchOrdersByListImpl(singletonCImpl.orderRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case ORDER_VIEW_MODEL: return (T) new app.order.viewmodel.OrderViewModel(
                            new app.order.service.SubmitTemporaryOrdersImpl(singletonCImpl.orderRepositoryProvider.get()),
                            singletonCImpl.orderRepositoryProvider.get(), new app.order.service.ServiceTypeResolverImpl(),
                            new app.order.service.GetOrderInsuranceListUseCase(singletonCImpl.context(), singletonCImpl.commonApiProvider.get()),
                            singletonCImpl.isAvailable(),
                            new app.order.service.GetShippingQuoteImpl(singletonCImpl.orderRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case ORDER_HANDLER_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.createorder.OrderHandlerViewModel(new GetUserNameUseCase(),
                                new app.customer.adapter.IdLookupAdapter(singletonCImpl.customerApiService()),
                                new app.order.service.OrderQueryImpl(order), new app.order.service.ServiceTypeResolverImpl(),
                                new app.order.service.GetOrderInsuranceListUseCase(singletonCImpl.context(), singletonCImpl.commonApiProvider.get()),
                                new app.order.service.IsTrackableTransactionImpl(), new app.order.service.SubmitOrderListImpl(order),
                                new app.order.service.IsOrderActionableImpl(), new app.order.service.PickUpSchedulerImpl(order),
                                new app.order.service.FetchOrderCountImpl(order), singletonCImpl.isAvailable(),
                                new app.order.service.NormalTransactionPredicateImpl(), new app.order.service.GetOrderSummaryImpl(order),
                                new app.order.service.FetchOrderBalanceImpl(order), viewModelCImpl.savedStateHandle);
                    }
                    case TIER_VIEW_MODEL: return (T) new app.viewmodel.TierViewModel(new app.customer.adapter.GetAllTierUseCase(singletonCImpl.customerApiService()),
                            new app.customer.adapter.GetTierBenefitUseCase(singletonCImpl.customerApiService()));
                    case LOYALTY_ACTIVATION_VIEW_MODEL: return (T) new app.viewmodel.LoyaltyActivationViewModel(
                            new UpdateLoyaltyActivationStatusUseCase(singletonCImpl.customerApiService()));
                    case LOYALTY_EMAIL_VIEW_MODEL: return (T) new app.viewmodel.LoyaltyEmailViewModel(
                            new CheckVerifiedEmailStatusLoyaltyUseCase(singletonCImpl.appRepositoryProvider.get()),
                            new UpdateLoyaltyActivationStatusUseCase(singletonCImpl.customerApiService()),
                            new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()));
                    case REFERRAL_VIEW_MODEL2: return (T) new app.viewmodel.ReferralViewModel2(new GetUserProfileAppUseCase(),
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.CheckReferralNotifyClaimUseCase(singletonCImpl.customerApiService()));
                    case PROFILE_VIEW_MODEL: return (T) new app.viewmodel.ProfileViewModel(new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.GetBusinessProfileUseCaseImpl((AuthRepository) singletonCImpl.customerApiService()));
                    case DELETE_ACCOUNT_VIEW_MODEL: return (T) new app.viewmodel.DeleteAccountViewModel(
                            new app.customer.adapter.DeleteAccountUseCase(singletonCImpl.customerApiService()), viewModelCImpl.savedStateHandle);
                    case CLAIM_DETAIL_VIEW_MODEL: return (T) new app.claim.detail.ClaimDetailViewModel(
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new insurance.ValidateClaimUseCase(singletonCImpl.customerApiService()),
                            new app.order.service.OrderQueryImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.order.service.CancelOrdersImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new GetUserProfileAppUseCase(), new app.customer.adapter.GetDistrictByCodeUseCase(),
                            viewModelCImpl.savedStateHandle);
                    case LINK_ACCOUNT_VIEW_MODEL: return (T) new app.viewmodel.LinkAccountViewModel(
                            new app.customer.adapter.CustomerOverviewAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerQueryAdapter(singletonCImpl.customerApiService()),
                            new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case CLAIM_SUBMIT_VIEW_MODEL: return (T) new app.claim.submit.ClaimSubmitViewModel(
                            new app.customer.adapter.CustomerWeekAdapter(singletonCImpl.customerApiService()), viewModelCImpl.savedStateHandle);
                    case DASHBOARD_VIEW_MODEL: return (T) new app.viewmodel2.DashboardViewModel(new GetUserProfileAppUseCase(),
                            new ObserveSearchImpl(singletonCImpl.appRepositoryProvider.get()), new RemoveItemByIdImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.order.service.SyncOrderImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case SUBS_WAITING_PAYMENT_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.SubsWaitingPaymentViewModel(
                            new LoadCategoriesImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.order.service.GetShippingRateImpl(singletonCImpl.orderRepositoryProvider.get()));
                    // account
                    case ACCOUNT_PROFILE_VIEW_MODEL: return (T) new app.viewmodel2.ProfileViewModel(new GetUserProfileAppUseCase(),
                            new app.customer.adapter.KeyedLookupAdapter(singletonCImpl.customerApiService()));
                    case CONTACT_US_VIEW_MODEL: return (T) new app.viewmodel.ContactUsViewModel(new GetUserProfileAppUseCase(),
                            new app.customer.adapter.OrderListAdapter(singletonCImpl.customerApiService()), viewModelCImpl.savedStateHandle);
                    case SUPPORT_TICKETS_VIEW_MODEL: return (T) new app.viewmodel.SupportTicketsViewModel(
                            new app.customer.adapter.CustomerListAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerPeriodAdapter(singletonCImpl.customerApiService()),
                            new app.common.usecase.LoadFavoritesImpl(singletonCImpl.appRepositoryProvider.get()));
                    case LANGUAGE_VIEW_MODEL: return (T) new app.viewmodel.LanguageViewModel(new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.SearchByQueryImpl(singletonCImpl.appRepositoryProvider.get()));
                    case EDIT_PROFILE_VIEW_MODEL: {
                        CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new app.viewmodel2.LinkAccountViewModel(new GetUserProfileAppUseCase(), new LoadWishlistImpl(singletonCImpl.appRepositoryProvider.get()),
                                new app.customer.adapter.CustomerFetchAdapter(customer), new app.customer.adapter.CustomerQueryAdapter(customer), singletonCImpl.isAvailable(),
                                new app.customer.adapter.KeyedLookupAdapter(customer), new app.customer.adapter.ProfileUpdaterAdapter(customer), viewModelCImpl.savedStateHandle);
                    }
                    case ACCOUNT_EMAIL_VERIFICATION_VIEW_MODEL: {
                        CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new id.evdabex.aca.viewmodel.AccountEmailVerificationViewModel(new app.customer.adapter.CustomerFetchAdapter(customer),
                                new app.customer.adapter.CustomerByTwoFieldsAdapter(customer), new CoroutineTicker(Dispatchers.getMain()), // ticks set LiveData values: main thread
                                singletonCImpl.isInStock(), new app.customer.adapter.InvokeWithDefaultsAdapter(customer),
                                new app.customer.adapter.CustomerRatingAdapter(customer), new app.customer.adapter.CustomerByAddressAdapter(customer),
                                singletonCImpl.loginUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.isAvailable());
                    }
                    case PRIVACY_POLICY_VIEW_MODEL: return (T) new viewmodel.PrivacyPolicyViewModel(
                            new app.customer.adapter.PrivacyPolicyUseCase(singletonCImpl.customerApiService(), singletonCImpl.appRepositoryProvider.get(),
                                    new app.util.SharedPrefsStore(singletonCImpl.context())), viewModelCImpl.savedStateHandle);
                    case BANK_INSURANCE_VIEW_MODEL: return (T) new id.evdabex.aca.customer.viewmodel.BankInsuranceViewModel(viewModelCImpl.savedStateHandle);
                    case TNC_VIEW_MODEL: return (T) new app.viewmodel.TncViewModel(new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()));
                    case FROZEN_TNC_VIEW_MODEL: return (T) new order.viewmodel.TncViewModel(new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()));
                    case FROZEN_ORDER_VIEW_MODEL: return (T) new order.viewmodel.OrderViewModel(
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case ACCOUNT_LINKED_VIEW_MODEL: return (T) new app.viewmodel.AccountLinkingViewModel(singletonCImpl.getAccountLinkedUseCase(),
                            new app.customer.adapter.ActiveCustomersAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.UnlinkAccountUseCaseImpl(singletonCImpl.customerApiProvider.get()),
                            new app.customer.adapter.UnlinkEcommerceUseCaseImpl(singletonCImpl.customerApiProvider.get()),
                            new app.customer.adapter.CustomerQueryAdapter(singletonCImpl.customerApiService()));
                    case LINK_ECOMMERCE_VIEW_MODEL: return (T) new app.viewmodel.EcommerceLinkViewModel(
                            new app.customer.adapter.LinkEcommerceAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerOverviewAdapter(singletonCImpl.customerApiService()), viewModelCImpl.savedStateHandle);
                    case DELETE_ACCOUNT_REASONS_VIEW_MODEL: return (T) new app.viewmodel.DeleteAccountReasonsViewModel(new GetUserNameUseCase(),
                            new app.common.usecase.LoadItemsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.DeleteAccountUseCase(singletonCImpl.customerApiService()));
                    case PROMO_DETAIL_VIEW_MODEL: return (T) new app.viewmodel2.PromoDetailViewModel(
                            new app.common.usecase.FetchDetailPromoImpl(singletonCImpl.context(),
                                    NotificationApiProvider.get(singletonCImpl.provideServiceRetrofitProvider.get()), singletonCImpl.appRepositoryProvider.get()),
                            new LoadCategoriesImpl(singletonCImpl.appRepositoryProvider.get()), new GetUserNameUseCase(), viewModelCImpl.savedStateHandle);
                    case LOYALTY_ACTIVATION_CHECK_VIEW_MODEL: return (T) new app.viewmodel2.LoyaltyActivationViewModel(
                            viewModelCImpl.savedStateHandle, new LoadProfileImpl(singletonCImpl.appRepositoryProvider.get()));
                    case LAST_ORDERS_VIEW_MODEL: return (T) new app.viewmodel2.LastOrdersViewModel(
                            new app.order.service.GetPaymentMethodsImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case HOME_VOUCHERS_VIEW_MODEL: return (T) new app.viewmodel2.HomeVouchersViewModel(new app.common.usecase.HomeVouchersImpl(
                            singletonCImpl.context(), NotificationApiProvider.get(singletonCImpl.provideServiceRetrofitProvider.get())));
                    case TRANSACTION_DETAIL_VIEW_MODEL: return (T) new order.viewmodel.TransactionDetailViewModel(
                            new app.order.service.GetBranchListImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.order.service.OrderQueryImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case REFERRAL_TALON_VIEW_MODEL: return (T) new app.viewmodel.ReferralTalonViewModel(singletonCImpl.isAvailable());
                    case POINAJA_HISTORY_VIEW_MODEL: return (T) new app.viewmodel.PoinajaHistoryViewModel(
                            new app.customer.adapter.GetPoinajaHistoryListUseCaseImpl(singletonCImpl.customerApiService()));
                    // district
                    case SUBSCRIPTION_WAITING_DETAIL_VIEW_MODEL: return (T) new order.viewmodel.SubscriptionDetailViewModel(
                            new app.order.service.GetOrderByIdImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.order.service.FetchOrderInvoiceImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new CoroutineTicker(Dispatchers.getMain()), // ticks set LiveData values: main thread
                            new app.order.service.GetOrderStatusImpl(singletonCImpl.orderRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case SUBSCRIPTION_HISTORY_DETAIL_VIEW_MODEL: return (T) new order.viewmodel.SubscriptionDetailViewModel2(
                            new app.order.service.GetOrderByIdImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.order.service.SubscriptionReceiptUseCaseImpl(singletonCImpl.orderRepositoryProvider.get()), viewModelCImpl.savedStateHandle);
                    case SOLRELIX_VIEW_MODEL: return (T) new app.solrelix.SolrelixViewModel(viewModelCImpl.savedStateHandle,
                            new app.order.service.GetPendingOrdersImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.customer.adapter.UpdateIntroductionConfigAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.GetDistrictByCodeUseCase(),
                            new FetchOrderCartImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case TEMPLATE_LIST_VIEW_MODEL: return (T) new app.solrelix.TemplateListViewModel(
                            new app.order.service.GetDropoffPointsImpl(singletonCImpl.orderRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle,
                            new app.order.service.FetchOrderTrackingImpl(singletonCImpl.orderRepositoryProvider.get()));
                    case INTRODUCTION_VIEW_MODEL: return (T) new app.solrelix.IntroductionViewModel(
                            new CustomerTotalAdapter(singletonCImpl.customerApiService()), viewModelCImpl.savedStateHandle);
                    // special
                    case TEMPLATE_SOLRELIX_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new app.solrelix.TemplateSolrelixViewModel(viewModelCImpl.savedStateHandle,
                                new app.order.service.ShareOrderTemplateImpl(order), new GetUserProfileAppUseCase(),
                                new app.order.service.GetCourierRatesImpl(order),
                                new app.customer.adapter.UpdateIntroductionConfigAdapter(singletonCImpl.customerApiService()),
                                new app.order.service.FetchOrderTrackingImpl(order), singletonCImpl.crashLogger());
                    }
                    case SHARING_TEMPLATE_SOLRELIX_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new app.solrelix.SolrelixViewModel2(viewModelCImpl.savedStateHandle,
                                new app.order.service.ShareOrderFormImpl(order), new app.order.service.GetCourierRatesImpl(order),
                                new app.order.service.AddItemImpl(order), singletonCImpl.crashLogger());
                    }
                    case SENDER_RECIPIENT_DETAILS_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.createorder.SenderRecipientDetailsViewModel(
                            new app.customer.adapter.CustomerByFieldsAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByThreeNamesAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerRepositoryAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByCodeAdapter(singletonCImpl.customerApiService()),
                            new GetUserNameUseCase(), viewModelCImpl.savedStateHandle);
                    case ITEM_LIST_FRAGMENT_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new app.item.viewmodel.ItemListViewModel(new app.order.service.GetItemTypesImpl(order),
                                new app.order.service.GetOrderReceiptImpl(order), new DeliveryOptionsImpl(singletonCImpl.appRepositoryProvider.get()),
                                new app.order.service.OrderDetailFetcher(order), viewModelCImpl.savedStateHandle);
                    }
                    // create
                    case SELECT_ADDRESS_VIEW_MODEL: {
                        app.customer.api.CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new selectaddress.SelectAddressViewModel(new app.customer.adapter.StatusUpdateAdapter(customer),
                                new app.customer.adapter.RecipientAddressCardAdapter(customer), new app.customer.adapter.HistoryAddressAdapter(customer),
                                new app.customer.adapter.SenderAddressBookAdapter(customer), new app.customer.adapter.CustomerByKeyAdapter(customer),
                                new app.customer.adapter.ReferralLookupAdapter(customer), singletonCImpl.geocoderGetLocationUseCase(),
                                new app.customer.adapter.DistrictInteractor(customer, new app.customer.adapter.GetDistrictByCodeUseCase()),
                                new app.customer.adapter.GetDistrictByCodeUseCase(), viewModelCImpl.savedStateHandle);
                    }
                    // selectmap
                    case SELECT_MAP_VIEW_MODEL: {
                        app.customer.api.CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new selectaddress.SelectMapViewModel(singletonCImpl.geocoderGetLocationUseCase(),
                                new app.customer.adapter.DistrictInteractor(customer, new app.customer.adapter.GetDistrictByCodeUseCase()),
                                new app.order.service.OrderValidatorImpl(new DeliveryOptionsImpl(singletonCImpl.appRepositoryProvider.get())),
                                viewModelCImpl.savedStateHandle);
                    }
                    // orderclose
                    case SOLRELIX_ORDER_VIEW_MODEL: return (T) new app.order.viewmodel.SolrelixOrderViewModel(
                            new app.order.service.FetchOrderNotesImpl(singletonCImpl.orderRepositoryProvider.get()),
                            new app.order.service.SubmitOrderInteractor(singletonCImpl.orderRepositoryProvider.get(),
                                    singletonCImpl.appRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case PACKAGE_DETAILS_NORMAL_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new id.evdabex.aca.order.viewmodel.createorder.PackageDetailsNormalViewModel(
                                new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                                new app.order.service.GetConfigDimensionUseCase(singletonCImpl.appRepositoryProvider.get()),
                                new app.order.service.GetCourierRatesImpl(order), new app.order.service.DimensionCheckerImpl(),
                                new app.order.service.AddItemImpl(order), new com.google.gson.Gson(), viewModelCImpl.savedStateHandle);
                    }
                    case CREATE_UPDATE_ITEM_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        DeliveryOptionsImpl dimensions = new DeliveryOptionsImpl(singletonCImpl.appRepositoryProvider.get());
                        return (T) new app.item.viewmodel.CreateUpdateItemViewModel(new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                                dimensions, new app.order.service.GetCourierRatesImpl(order), new app.order.service.OrderValidatorImpl(dimensions),
                                new app.order.service.DimensionCheckerImpl(), new app.order.service.AddItemImpl(order),
                                new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()), new app.order.service.GetOrderReceiptImpl(order),
                                singletonCImpl.crashLogger(), viewModelCImpl.savedStateHandle);
                    }
                    // contact
                    case ADD_EDIT_CONTACT_VIEW_MODEL: return (T) new selectaddress.AddEditContactViewModel(
                            new app.customer.adapter.CustomerRepositoryAdapter(singletonCImpl.customerApiService()),
                            new app.order.service.OrderValidatorImpl(new DeliveryOptionsImpl(singletonCImpl.appRepositoryProvider.get())),
                            new GetUserNameUseCase(), singletonCImpl.crashLogger(), viewModelCImpl.savedStateHandle);
                    // talon
                    case REFERRAL_REWARDS_TALON_VIEW_MODEL: return (T) new app.viewmodel.ReferralRewardsViewModel(new GetUserProfileAppUseCase(),
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new app.customer.adapter.PendingCountAdapter(singletonCImpl.customerApiService()));
                    // ecommerce
                    case ECOMMERCE_SETUP_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new order.viewmodel.EcommerceSetupViewModel(new GetUserNameUseCase(),
                                new app.order.service.GetCartImpl(order), new app.order.service.SyncOrdersImpl(order),
                                new app.order.service.FetchOrderItemsImpl(order), new app.order.service.CoachmarkFlagImpl(),
                                new app.order.service.CoachmarkSetterImpl());
                    }
                    case ECOMMERCE_VIEW_MODEL: return (T) new order.viewmodel.EcommerceViewModel(
                            new app.order.service.GetServiceTypesImpl(singletonCImpl.orderRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    case CONNECT_ECOMMERCE_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new order.viewmodel.ConnectEcommerceViewModel(new app.order.service.UpdateOrderItemsImpl(order),
                                new app.order.service.GetServiceTypesImpl(order), new app.order.service.FetchOrderItemsImpl(order),
                                new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()));
                    }
                    // locmap
                    case ORDER_ADDRESS_FORM_VIEW_MODEL: return (T) new app.order.viewmodel.AddressFormViewModel(
                            singletonCImpl.geocoderGetLocationUseCase(),
                            new app.customer.adapter.CustomerByCodeAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByFieldsAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.CustomerByThreeNamesAdapter(singletonCImpl.customerApiService()),
                            new app.customer.adapter.GetDistrictByCodeUseCase(), viewModelCImpl.savedStateHandle);
                    case NORVINO_VIEW_MODEL: return (T) new app.order.viewmodel.NorvinoViewModel(
                            new app.common.usecase.LoadHomepageImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.LoaderSevenArgsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                            viewModelCImpl.savedStateHandle);
                    // bsd
                    case ADDRESS_SEARCH_VIEW_MODEL: {
                        app.customer.api.CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new app.order.viewmodel.AddressSearchViewModel(new app.customer.adapter.CustomerByIdAdapter(customer),
                                new app.customer.adapter.CustomerByCodeAdapter(customer), new app.customer.adapter.CustomerByFieldsAdapter(customer),
                                new app.customer.adapter.CustomerByThreeNamesAdapter(customer), new app.customer.adapter.StatusUpdateAdapter(customer),
                                new app.customer.adapter.RecipientAddressCardAdapter(customer), new app.customer.adapter.SenderAddressBookAdapter(customer),
                                new app.customer.adapter.CustomerByKeyAdapter(customer), new app.customer.adapter.ReferralLookupAdapter(customer),
                                singletonCImpl.geocoderGetLocationUseCase(), new app.customer.adapter.GetDistrictByCodeUseCase(),
                                viewModelCImpl.savedStateHandle);
                    }
                    default: throw new AssertionError(id);
                    // customer
                    case LOYALTY_VIEW_MODEL: {
                        app.customer.adapter.GetCurrentTierUseCase tier = new app.customer.adapter.GetCurrentTierUseCase(singletonCImpl.customerApiProvider.get());
                        return (T) new app.viewmodel.LoyaltyViewModel(tier, new app.customer.adapter.GetQuestListUseCase(singletonCImpl.customerApiProvider.get()),
                                new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()), new LoadWishlistImpl(singletonCImpl.appRepositoryProvider.get()),
                                new GetUserProfileAppUseCase(), new app.customer.adapter.LoyaltyRewardLookup(singletonCImpl.customerApiService()),
                                new app.customer.adapter.GetLoyaltyRewardUseCase(singletonCImpl.customerApiProvider.get()));
                    }
                    case LOYALTY_ONBOARDING_UNVERIFIED_VIEW_MODEL: {
                        CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new id.evdabex.aca.customer.viewmodel.LoyaltyOnBoardingUnverifiedViewModel(new GetUserProfileAppUseCase(),
                                new UpdateLoyaltyActivationStatusUseCase(customer), new app.customer.adapter.CustomerFetchAdapter(customer),
                                new app.customer.adapter.KeyedLookupAdapter(customer), new app.customer.adapter.ProfileUpdaterAdapter(customer));
                    }
                    case REFERRAL_REWARD_VIEW_MODEL: {
                        CustomerApiService customer = singletonCImpl.customerApiService();
                        return (T) new app.viewmodel.ReferralRewardViewModel(new app.customer.adapter.ReadyToClaimAdapter(customer),
                                new app.customer.adapter.PendingCountAdapter(customer), new app.customer.adapter.PhoneLookupAdapter(customer),
                                new LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()));
                    }
                    // orderrest
                    case ORDER_DETAILS_BULK_VIEW_MODEL: return (T) new id.evdabex.aca.order.viewmodel.createorder.OrderDetailsBulkViewModel(
                            viewModelCImpl.savedStateHandle);
                    // orderv2
                    case RECIPIENT_DETAIL_VIEW_MODEL: {
                        app.order.OrderApi order = singletonCImpl.orderRepositoryProvider.get();
                        return (T) new app.order.recipient.RecipientDetailViewModel(singletonCImpl.isAvailable(),
                                new app.order.service.GetOrderInsuranceListUseCase(singletonCImpl.context(), singletonCImpl.commonApiProvider.get()),
                                new app.order.service.ServiceTypeResolverImpl(), new app.order.service.SubmitOrderListImpl(order),
                                new app.order.service.OrderValidatorImpl(new DeliveryOptionsImpl(singletonCImpl.appRepositoryProvider.get())),
                                new app.order.service.IsTrackableTransactionImpl(), viewModelCImpl.savedStateHandle);
                    }
                    // v2detail
                    case ORDER_DETAIL_V2_VIEW_MODEL: return (T) new app.order.viewmodel2.OrderDetailViewModel(
                            new app.order.service.GetShippingQuoteImpl(singletonCImpl.orderRepositoryProvider.get()),
                            singletonCImpl.isAvailable(),
                            new app.common.usecase.TncResolver(singletonCImpl.appRepositoryProvider.get()),
                            new app.common.usecase.LoadSettingsImpl(singletonCImpl.appRepositoryProvider.get()),
                            new GetUserNameUseCase(),
                            new app.order.service.OrderValidatorImpl(new DeliveryOptionsImpl(singletonCImpl.appRepositoryProvider.get())),
                            singletonCImpl.orderRepositoryProvider.get(),
                            viewModelCImpl.savedStateHandle);
                }
            }
        }
    }

    /** The activity-retained component: it outlives configuration changes of one activity. */
    private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonCImpl = singletonCImpl;
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
                    ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
        }

        @Override
        public ActivityCBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }
    }

    /** The service component: services' injectors go here. */
    private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
            id.evdabex.aca.service.MyFirebaseMessagingServiceInjector {
        private final SingletonCImpl singletonCImpl;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void injectMyFirebaseMessagingService(id.evdabex.aca.service.MyFirebaseMessagingService service) {
            AppRepository app = singletonCImpl.appRepositoryProvider.get();
            service.updatePushTokenServiceUseCase = new app.common.usecase.UpdateSettingImpl(app);
            service.saveNotificationUseCase = new app.common.usecase.SaveFiltersImpl(app);
        }
    }

    /**
     * The application component: it holds the application-wide (singleton) objects and injects the
     * application.
     */
    public static final class SingletonCImpl implements GeneratedComponent,
            dagger.hilt.components.SingletonComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            AppInjector {
        private final ApplicationContextModule applicationContextModule;

        private final SingletonCImpl singletonCImpl = this;

        private Provider<OkHttpClient> provideHttpClientProvider;

        private Provider<Retrofit> provideServiceRetrofitProvider;

        /** app.order.OrderApi: the use cases that take it are made with orderRepositoryProvider.get(). */
        private Provider<OrderRepository> orderRepositoryProvider;

        private SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 0));
            this.provideServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
            this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonCImpl, 2));
        }

        private android.content.Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        /** Makes the singleton numbered id from its dependencies. */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: return (T) HttpClientProvider.get(singletonCImpl.context(),
                            NetworkInterceptorProvider.get(singletonCImpl.context()),
                            NoConnectionInterceptorProvider.get(singletonCImpl.context()));
                    case 1: return (T) ServiceRetrofitProvider.get(ServiceUrlProvider.get(singletonCImpl.context()),
                            singletonCImpl.provideHttpClientProvider.get());
                    case 2: return (T) new OrderRepository(singletonCImpl.context(),
                            SearchApiProvider.get(singletonCImpl.provideServiceRetrofitProvider.get()),
                            LoginApiProvider.get(singletonCImpl.provideServiceRetrofitProvider.get()),
                            UserManager.holder.getInstance(), EcommerceManager.holder.getInstance(),
                            DistrictManager.holder.getInstance(), AwbTrackingManager.holder.getInstance(),
                            CancelReasonManager.holder.getInstance());
                    default: throw new AssertionError(id);
                }
            }
        }

        private final Provider<Retrofit> casRetrofitProvider = DoubleCheck.provider(
                () -> RetrofitProvider.get(CasLoginUrlProvider.get(context()), provideHttpClientProvider.get()));

        private final Provider<CasLoginApi> casLoginApiProvider = DoubleCheck.provider(
                () -> AuthApiProvider.get(casRetrofitProvider.get()));

        private final Provider<CustomerApi> customerApiProvider = DoubleCheck.provider(
                () -> ProfileApiProvider.get(provideServiceRetrofitProvider.get()));

        private final Provider<DeviceApi> deviceApiProvider = DoubleCheck.provider(
                () -> OrderApiProvider.get(provideServiceRetrofitProvider.get()));

        private final Provider<CommonApi> commonApiProvider = DoubleCheck.provider(
                () -> LoginApiProvider.get(provideServiceRetrofitProvider.get()));

        /** The common repository (ApiService) that the common use cases take. */
        private final Provider<AppRepository> appRepositoryProvider = DoubleCheck.provider(() -> new AppRepository(context(),
                commonApiProvider.get(), customerApiProvider.get(), SearchApiProvider.get(provideServiceRetrofitProvider.get()),
                deviceApiProvider.get()));

        private final Provider<LocalStore> localStoreProvider = DoubleCheck.provider(() -> new LocalStore(context()));

        /** CustomerApiService is bound to AuthRepository, whose base's fields are injected after construction. */
        private final Provider<CustomerApiService> authRepositoryProvider = DoubleCheck.provider(() -> {
            AuthRepository repository = new AuthRepository();
            repository.api = customerApiProvider.get();
            repository.context = context();
            repository.localStore = localStoreProvider.get();
            return repository;
        });

        CustomerApiService customerApiService() {
            return authRepositoryProvider.get();
        }

        LoginUseCase loginUseCase() {
            return new LoginUseCaseImpl(context(), casLoginApiProvider.get(), deviceApiProvider.get());
        }

        ForgotPasswordUseCase forgotPasswordUseCase() {
            return new CustomerFourFieldAdapter(customerApiService());
        }

        GetAccountLinkedUseCase getAccountLinkedUseCase() {
            return new CustomerProfileAdapter(customerApiService());
        }

        /** The wallet data source (WalletRepository) that the wallet's use cases take. */
        private final Provider<datasource.WalletDataSource> walletRepositoryProvider = DoubleCheck.provider(
                () -> new bank.search.WalletRepository(context(), NotificationApiProvider.get(provideServiceRetrofitProvider.get()),
                        new app.analytics.AnalyticsTracker(context()), new MoeAttributeHelper(context()), Dispatchers.getIO()));

        datasource.WalletDataSource walletDataSource() {
            return walletRepositoryProvider.get();
        }

        /** The promo list screen's use cases (PromoViewModel). */
        app.common.usecase.SearchProducts promoListUseCase() {
            return new app.common.usecase.PromoListImpl(context(), NotificationApiProvider.get(provideServiceRetrofitProvider.get()),
                    appRepositoryProvider.get());
        }

        app.common.usecase.TncAcceptor fetchDetailPromoUseCase() {
            return new app.common.usecase.FetchDetailPromoImpl(context(), NotificationApiProvider.get(provideServiceRetrofitProvider.get()),
                    appRepositoryProvider.get());
        }

        app.common.usecase.CalculateShipping promoSuggestionUseCase() {
            return new app.common.usecase.PromoSuggestionImpl(context(), customerApiProvider.get(), appRepositoryProvider.get());
        }

        app.common.usecase.CreateOrder redeemPromoUseCase() {
            return new app.common.usecase.RedeemPromoImpl(context(), NotificationApiProvider.get(provideServiceRetrofitProvider.get()),
                    appRepositoryProvider.get());
        }

        IsAvailable isAvailable() {
            return new IsAvailableImpl(appRepositoryProvider.get());
        }

        IsInStock isInStock() {
            return new app.common.usecase.IsInStockImpl(appRepositoryProvider.get());
        }

        CrashLogger crashLogger() {
            return new CrashLoggerImpl();
        }

        /** Reverse geocoding with the Indonesian-locale geocoder, off the main thread. */
        GeocoderGetLocationUseCase geocoderGetLocationUseCase() {
            return new GeocoderLocationSource(app.geocoding.GeocoderFactory.create(context()),
                    Dispatchers.getIO(), Dispatchers.getMain());
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.<Boolean>emptySet();
        }

        @Override
        public ActivityRetainedCBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceCBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        @Override
        public void injectApp(App app) {
            AppFieldInjector.injectSettings(app, new GetUserProfileAppUseCase());
            AppFieldInjector.injectPreferences(app, new MoeAttributeHelper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
        }
    }
}
