// Stand-in for the vivo push SDK (com.vivo.push): the listener of a push switch request.
package com.vivo.push;

public interface IPushActionListener {

    /** state 0 means the request succeeded; any other value is an error code. */
    void onStateChanged(int state);
}
