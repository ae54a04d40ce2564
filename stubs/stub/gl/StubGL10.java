// Stand-in for the GL renderer (javax.microedition.khronos.opengles.GL10/GL11) for the start and the tests,
// where no GL thread runs: it draws nothing and only hands out fresh, increasing texture names from glGenTextures.
package stub.gl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class StubGL10 implements InvocationHandler {

	private int nextName = 1;

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(StubGL10.class.getClassLoader(),
				new Class<?>[] { GL11.class }, new StubGL10());
	}

	public synchronized Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "glGenTextures":
			if (args[1] instanceof int[]) {
				int[] ids = (int[]) args[1];
				for (int i = 0; i < (Integer) args[0]; i++) {
					ids[(Integer) args[2] + i] = nextName++;
				}
			}
			return null;
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		case "toString":
			return "StubGL10";
		}
		Class<?> type = method.getReturnType();
		return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
	}
}
