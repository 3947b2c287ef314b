/*
 * Stands in for the phone's GPU: GL20 and GL10 answered by java.lang.reflect.Proxy. Every call
 * does nothing and returns zero, false or null, except: glGen* and glCreate* hand out fresh ids,
 * status queries (GL_COMPILE_STATUS, GL_LINK_STATUS) say 1, other glGet*iv queries write 0,
 * glGetString(GL_VERSION) is "OpenGL ES 2.0 stand-in" and other strings (info logs) are empty.
 */
package com.telneria.jeweljourney.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class Gpu {
    private static int lastId = 0;

    private Gpu() {
    }

    public static GL20 gl20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, Gpu::answer);
    }

    public static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, Gpu::answer);
    }

    private static synchronized Object answer(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        switch (name) {
            case "toString": return "GPU stand-in";
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "glGetString": return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "";
        }
        if (name.startsWith("glGen") || name.startsWith("glCreate")) {
            if (type == int.class) return ++lastId;
            int n = (Integer) args[0];
            if (args[1] instanceof IntBuffer) {
                IntBuffer ids = (IntBuffer) args[1];
                for (int i = 0; i < n; i++) ids.put(ids.position() + i, ++lastId);
            } else if (args[1] instanceof int[]) {
                int[] ids = (int[]) args[1];
                for (int i = 0; i < n; i++) ids[(Integer) args[2] + i] = ++lastId;
            }
            return null;
        }
        if (name.startsWith("glGet") && name.endsWith("iv") && args[args.length - 1] instanceof IntBuffer) {
            IntBuffer out = (IntBuffer) args[args.length - 1];
            int pname = (Integer) args[args.length - 2];
            out.put(out.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
        }
        if (type == String.class) return "";
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        return null;
    }
}
