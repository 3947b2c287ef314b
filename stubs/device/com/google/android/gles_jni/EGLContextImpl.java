/*
 * Stand-in for the phone's EGL context: android-all's EGLContextImpl makes a JNI GLImpl in its
 * constructor. This pure-Java copy (first on the test class path) is the context EGLImpl reports
 * as current; nothing on the path the game takes asks it for a GL.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
