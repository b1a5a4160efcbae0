/*
 * Fills four injectable fields of a PaymentOptionsViewModel.Factory: an event reporter, a customer
 * repository, a work coroutine context, and a function that builds a PrefsRepository from a
 * PaymentSheet.CustomerConfiguration. injectMembers resolves each stored provider with get() and
 * passes the value to a static method that assigns the matching field.
 */
package com.stripe.android.paymentsheet;

import com.stripe.android.payments.core.injection.IOContext;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.CustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class PaymentOptionsViewModel_Factory_MembersInjector implements MembersInjector<PaymentOptionsViewModel.Factory> {
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<EventReporter> eventReporterProvider;
    /**
     * Supplies a function rather than a repository, so the factory can build a PrefsRepository for
     * each customer configuration it meets. The provider itself is resolved once per injection.
     */
    private final Provider<Function1<PaymentSheet.CustomerConfiguration, PrefsRepository>> prefsRepositoryFactoryProvider;
    private final Provider<CoroutineContext> workContextProvider;

    /**
     * The parameter order differs from the field declaration order, and create forwards its
     * arguments in this same order.
     */
    public PaymentOptionsViewModel_Factory_MembersInjector(Provider<EventReporter> eventReporterProvider2, Provider<CustomerRepository> customerRepositoryProvider2, Provider<CoroutineContext> workContextProvider2, Provider<Function1<PaymentSheet.CustomerConfiguration, PrefsRepository>> prefsRepositoryFactoryProvider2) {
        this.eventReporterProvider = eventReporterProvider2;
        this.customerRepositoryProvider = customerRepositoryProvider2;
        this.workContextProvider = workContextProvider2;
        this.prefsRepositoryFactoryProvider = prefsRepositoryFactoryProvider2;
    }

    /**
     * Resolves all four providers immediately and in this order; nothing is deferred through Lazy
     * or a held Provider. If one get() throws, earlier fields stay set and later ones are left
     * unassigned.
     */
    public void injectMembers(PaymentOptionsViewModel.Factory instance) {
        injectEventReporter(instance, this.eventReporterProvider.get());
        injectCustomerRepository(instance, this.customerRepositoryProvider.get());
        injectWorkContext(instance, this.workContextProvider.get());
        injectPrefsRepositoryFactory(instance, this.prefsRepositoryFactoryProvider.get());
    }

    public static MembersInjector<PaymentOptionsViewModel.Factory> create(Provider<EventReporter> eventReporterProvider2, Provider<CustomerRepository> customerRepositoryProvider2, Provider<CoroutineContext> workContextProvider2, Provider<Function1<PaymentSheet.CustomerConfiguration, PrefsRepository>> prefsRepositoryFactoryProvider2) {
        return new PaymentOptionsViewModel_Factory_MembersInjector(eventReporterProvider2, customerRepositoryProvider2, workContextProvider2, prefsRepositoryFactoryProvider2);
    }

    /**
     * The IOContext qualifier marks which CoroutineContext binding fills workContext, since the
     * Provider type alone cannot tell coroutine contexts apart.
     */
    @IOContext
    public static void injectWorkContext(PaymentOptionsViewModel.Factory instance, CoroutineContext workContext) {
        instance.workContext = workContext;
    }

    /**
     * Like the other inject methods, this assigns the factory field directly, so the field must
     * remain visible within this package.
     */
    public static void injectEventReporter(PaymentOptionsViewModel.Factory instance, EventReporter eventReporter) {
        instance.eventReporter = eventReporter;
    }

    public static void injectCustomerRepository(PaymentOptionsViewModel.Factory instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectPrefsRepositoryFactory(PaymentOptionsViewModel.Factory instance, Function1<PaymentSheet.CustomerConfiguration, PrefsRepository> prefsRepositoryFactory) {
        instance.prefsRepositoryFactory = prefsRepositoryFactory;
    }
}
