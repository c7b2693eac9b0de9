// Stand-in for DSBridge's DWebView: a WebView with a two-way bridge.
// Page to app: objects given to addJavascriptObject are reached through one JavaScript interface,
// _dsbridge.call("namespace.method", "{\"data\": arg}"), which runs the object's @JavascriptInterface method
// of that name (one argument) and answers {"code": 0, "data": result} (code -1 when there is no such method).
// App to page: callHandler runs the handler the page registered under the name (window._dsf[name], else the
// global function of that name) with the arguments and hands its return value to OnReturnValue.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private boolean bridgeAdded;

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        if (!bridgeAdded) {
            bridgeAdded = true;
            addJavascriptInterface(new Bridge(), "_dsbridge");
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        JSONArray arguments = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                arguments.put(arg);
            }
        }
        String name = JSONObject.quote(method);
        String script = "(function(){var f=(window._dsf&&window._dsf[" + name + "])||window[" + name + "];"
                + "if(typeof f!=='function'){return null;}return f.apply(null," + arguments + ");})()";
        // Runs the handler at once on the UI thread, whereas DSBridge holds calls made before the
        // page's bridge has started and sends them once it has.
        post(() -> evaluateJavascript(script, value -> {
            if (handler == null) {
                return;
            }
            Object result = null;
            try {
                result = value == null ? null : new JSONTokener(value).nextValue();
            } catch (Exception ignored) {
            }
            @SuppressWarnings("unchecked")
            T typed = (T) (result == JSONObject.NULL ? null : result);
            handler.onValue(typed);
        }));
    }

    public class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject answer = new JSONObject();
            try {
                String namespace = "";
                int dot = methodName.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                Object arg = null;
                if (argStr != null && !argStr.isEmpty()) {
                    arg = new JSONObject(argStr).opt("data");
                }
                // Takes the first @JavascriptInterface method of that name with no or one
                // parameter, whereas DSBridge looks up a method taking one Object, or an Object
                // and a CompletionHandler for asynchronous calls; such two-parameter methods are
                // never found here and answer code -1.
                Method method = target == null ? null : find(target, methodName);
                if (method == null) {
                    answer.put("code", -1);
                    return answer.toString();
                }
                Object result = method.getParameterTypes().length == 0 ? method.invoke(target) : method.invoke(target, arg);
                answer.put("code", 0);
                answer.put("data", result == null ? JSONObject.NULL : result);
            } catch (Exception e) {
                try {
                    answer.put("code", -1);
                } catch (Exception ignored) {
                }
            }
            return answer.toString();
        }

        private Method find(Object target, String name) {
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                        && method.getParameterTypes().length <= 1) {
                    return method;
                }
            }
            return null;
        }
    }
}
