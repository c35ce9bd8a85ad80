/*
 * Creates and holds a component's providers, all built once in the constructor from a registry and
 * a module. Most providers come from h2_2.u(this, n), each with a different n. Three come from
 * ProviderFunction, all built with 13 and this component: scheduler (index 7) and metrics (index
 * 18) are wrapped by hand in a CachedProvider, and handlerFactory (index 4) is kept bare. Between
 * them the indices cover 0 to 23 once each. getContext reads the Context from the registry's
 * ContextHolder.
 */
package app.executor;

import factory.ProviderFunction;

import module.ComponentModule;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.h2_2;
import dagger.internal.Preconditions;

import holder.ListHolder;

import inject.CachedProvider;
import inject.InstanceProvider;

import context.ContextHolder;

public final class AppComponent {

    /**
     * Points to this instance itself.
     */
    public final AppComponent root = this;
    public final ListHolder registry;
    public final ComponentModule module;

    public final InstanceProvider contextProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider schedulerProvider;

    public final InstanceProvider loggerProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider authProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider eventProvider;
    public final InstanceProvider metricsProvider;
    public final InstanceProvider reporterProvider;
    public final InstanceProvider pluginProvider;
    public final InstanceProvider resourceProvider;
    public final InstanceProvider dispatcherProvider;
    public final ProviderFunction handlerFactory;
    public final InstanceProvider timerProvider;
    public final InstanceProvider idProvider;
    public final InstanceProvider sinkProvider;
    public final InstanceProvider sourceProvider;
    public final InstanceProvider flagProvider;

    public AppComponent(ListHolder registry, ComponentModule module) {
        // Sentinel set as the instance of both hand-built caching providers, marking that nothing
        // has been produced yet.
        Object uninitialized = CachedProvider.UNINITIALIZED;
        this.registry = registry;
        this.module = module;

        // The integer picks what each provider builds; changing one redirects that field to
        // another binding.
        this.contextProvider = h2_2.u(this, 1);
        this.executorProvider = h2_2.u(this, 0);
        this.clockProvider = h2_2.u(this, 5);

        // Caching provider built by hand around the function
        ProviderFunction schedulerFunction = new ProviderFunction(7, 13, this);
        // Equivalent to the h2_2.u lines but assembled by hand: the delegate produces the value
        // and instance starts as the sentinel.
        CachedProvider scheduler = new CachedProvider();
        scheduler.instance = uninitialized;
        scheduler.delegate = schedulerFunction;
        this.schedulerProvider = scheduler;
        
        this.loggerProvider = h2_2.u(this, 8);
        this.configProvider = h2_2.u(this, 9);
        this.storageProvider = h2_2.u(this, 10);
        this.cacheProvider = h2_2.u(this, 6);
        this.networkProvider = h2_2.u(this, 12);
        this.sessionProvider = h2_2.u(this, 13);
        this.authProvider = h2_2.u(this, 11);
        this.tokenProvider = h2_2.u(this, 17);
        this.eventProvider = h2_2.u(this, 16);

        // Caching provider built by hand around the function
        ProviderFunction metricsFunction = new ProviderFunction(18, 13, this);
        CachedProvider metrics = new CachedProvider();
        metrics.instance = uninitialized;
        metrics.delegate = metricsFunction;
        this.metricsProvider = metrics;
        
        this.reporterProvider = h2_2.u(this, 19);
        this.pluginProvider = h2_2.u(this, 15);
        this.resourceProvider = h2_2.u(this, 20);
        this.dispatcherProvider = h2_2.u(this, 14);
        // Unlike scheduler and metrics, this function gets no caching wrapper.
        this.handlerFactory = new ProviderFunction(4, 13, this);
        this.timerProvider = h2_2.u(this, 3);
        this.idProvider = h2_2.u(this, 2);
        this.sinkProvider = h2_2.u(this, 21);
        this.sourceProvider = h2_2.u(this, 22);
        this.flagProvider = h2_2.u(this, 23);
    }

    /**
     * registry.value must be a ContextHolder, or the cast throws; a null context makes Dagger's
     * check throw instead of returning null.
     */
    public final Context getContext() {
        Context ctx = ((ContextHolder) registry.value).context;
        Preconditions.checkNotNullFromComponent(ctx);
        return ctx;
    }
}
