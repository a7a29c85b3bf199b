package com.liulishuo.okdownload.a.i.a;

/**
 * Stand-in for the okdownload listener-assist type that the listener-assist pieces beside it (a_2 and d_2)
 * implement. okdownload 1.0.7's ListenerAssist (core.listener.assist) does not fit them (they have
 * none of its methods), so this keeps the name they use and declares only what they call: nothing.
 */
public interface c_2 {
}
