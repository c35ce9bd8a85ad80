/*
 * Wires lazily created, cached providers for one a5_2 options value on top of an AppComponent.
 * Each provider is a LazyProvider given the app component, this graph, a distinct index and 23,
 * wrapped by ProviderFactory.cached; the indices used run from 0 to 17, once each. Fifteen
 * providers are kept in fields. Three more, with indices 8, 7 and 3, are only attached to the
 * observers, callbacks and listeners holders, which are created empty beforehand.
 */
package app.executor;

import wiring.LazyProvider;

import com.google.android.gms.internal.mlkit_common.a5_2;

import holder.ListHolder;

import inject.InstanceProvider;
import inject.ProviderFactory;

public final class ResourceGraph {

    public final a5_2 options;
    public final InstanceProvider detector;
    public final InstanceProvider scanner;
    public final InstanceProvider labeler;
    public final ListHolder listeners;
    public final ListHolder callbacks;
    public final ListHolder observers;

    public final InstanceProvider faceDetector;
    public final InstanceProvider barcodeScanner;
    public final InstanceProvider textRecognizer;
    public final InstanceProvider imageLabeler;
    public final InstanceProvider objectDetector;
    public final InstanceProvider poseDetector;
    public final InstanceProvider segmenter;
    public final InstanceProvider translator;
    public final InstanceProvider smartReply;
    public final InstanceProvider landmarkDetector;
    public final InstanceProvider entityExtractor;
    public final InstanceProvider defaultDetector;

    public ResourceGraph(AppComponent app, a5_2 opts) {
        this.options = opts;
        
        this.detector = ProviderFactory.cached(new LazyProvider(app, this, 2, 23));
        this.scanner = ProviderFactory.cached(new LazyProvider(app, this, 1, 23));
        this.labeler = ProviderFactory.cached(new LazyProvider(app, this, 4, 23));
        
        // The three holders must exist before the attach calls below, which receive them as
        // arguments.
        this.listeners = new ListHolder();
        this.callbacks = new ListHolder();
        this.observers = new ListHolder();
        
        this.faceDetector = ProviderFactory.cached(new LazyProvider(app, this, 9, 23));
        // The provider attached here is stored in no field; it is reachable only through
        // observers, and the next one only through callbacks.
        ListHolder.attach(this.observers, ProviderFactory.cached(new LazyProvider(app, this, 8, 23)));
        ListHolder.attach(this.callbacks, ProviderFactory.cached(new LazyProvider(app, this, 7, 23)));
        
        this.barcodeScanner = ProviderFactory.cached(new LazyProvider(app, this, 10, 23));
        this.textRecognizer = ProviderFactory.cached(new LazyProvider(app, this, 11, 23));
        this.imageLabeler = ProviderFactory.cached(new LazyProvider(app, this, 6, 23));
        this.objectDetector = ProviderFactory.cached(new LazyProvider(app, this, 5, 23));
        // Index 3 goes to listeners in the same way, with no field of its own.
        ListHolder.attach(this.listeners, ProviderFactory.cached(new LazyProvider(app, this, 3, 23)));
        this.poseDetector = ProviderFactory.cached(new LazyProvider(app, this, 13, 23));
        this.segmenter = ProviderFactory.cached(new LazyProvider(app, this, 14, 23));
        this.translator = ProviderFactory.cached(new LazyProvider(app, this, 12, 23));
        this.smartReply = ProviderFactory.cached(new LazyProvider(app, this, 15, 23));
        this.landmarkDetector = ProviderFactory.cached(new LazyProvider(app, this, 17, 23));
        this.entityExtractor = ProviderFactory.cached(new LazyProvider(app, this, 16, 23));
        // Index 0 is created last, after every other provider of this graph.
        this.defaultDetector = ProviderFactory.cached(new LazyProvider(app, this, 0, 23));
    }
}
