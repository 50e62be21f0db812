// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/NamedSignalTask names.
package com.google.android.gms.internal.ads;

/** The source that a signal task collects for. */
public class SignalSource {
}
