// Stand-in for Weex (com.taobao.weex): the registry of native modules. callModuleMethod is how a
// page's call reaches a module: the module object of that page is made on first use, the
// @JSMethod is found by its name (or alias) and called with the arguments converted to its
// parameter types (JSCallback arguments are passed as given). A method that throws is reported to
// the JS-exception adapter, as the engine reports a failing page call.
package com.taobao.weex.bridge;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXJSExceptionInfo;
import com.taobao.weex.common.WXModule;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WXModuleManager {
    private static final String TAG = "WXModuleManager";
    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();
    private static final Map<String, Boolean> globalFlags = new HashMap<>();
    private static final Map<String, WXModule> globalModules = new HashMap<>();
    private static final Map<String, Map<String, WXModule>> instanceModules = new HashMap<>();

    public static synchronized boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass, boolean global) {
        if (moduleName == null || moduleClass == null) {
            return false;
        }
        modules.put(moduleName, moduleClass);
        globalFlags.put(moduleName, global);
        globalModules.remove(moduleName);
        return true;
    }

    public static synchronized boolean hasModule(String moduleName) {
        return modules.containsKey(moduleName);
    }

    /** Returns the method's result, or null when the page, module or method is unknown or it threw. */
    public static Object callModuleMethod(String instanceId, String moduleStr, String methodStr, JSONArray args) {
        WXSDKInstance instance = WXSDKManager.getInstance().getSDKInstance(instanceId);
        if (instance == null) {
            Log.w(TAG, "no instance " + instanceId);
            return null;
        }
        WXModule module = findModule(instance, moduleStr);
        if (module == null) {
            Log.w(TAG, "module not registered: " + moduleStr);
            return null;
        }
        Method method = findMethod(module.getClass(), methodStr);
        if (method == null) {
            Log.w(TAG, "no @JSMethod " + moduleStr + "." + methodStr);
            return null;
        }
        try {
            return method.invoke(module, convertArgs(method, args));
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            StringWriter trace = new StringWriter();
            cause.printStackTrace(new PrintWriter(trace));
            Log.e(TAG, "call " + moduleStr + "." + methodStr + " failed", cause);
            IWXJSExceptionAdapter adapter = WXSDKManager.getInstance().getIWXJSExceptionAdapter();
            if (adapter != null) {
                adapter.onJSException(new WXJSExceptionInfo(instanceId, instance.getBundleUrl(), "-2013",
                        moduleStr + "." + methodStr, trace.toString(), new HashMap<String, String>()));
            }
            return null;
        }
    }

    /** The module objects made for a page so far (global ones are shared and left out), for lifecycle forwarding. */
    public static synchronized List<WXModule> getModules(String instanceId) {
        List<WXModule> result = new ArrayList<>();
        Map<String, WXModule> own = instanceModules.get(instanceId);
        if (own != null) {
            result.addAll(own.values());
        }
        return result;
    }

    public static synchronized void destroyInstanceModules(String instanceId) {
        instanceModules.remove(instanceId);
    }

    private static synchronized WXModule findModule(WXSDKInstance instance, String moduleName) {
        Class<? extends WXModule> cls = modules.get(moduleName);
        if (cls == null) {
            return null;
        }
        boolean global = Boolean.TRUE.equals(globalFlags.get(moduleName));
        Map<String, WXModule> own = instanceModules.get(instance.getInstanceId());
        if (own == null) {
            own = new LinkedHashMap<>();
            instanceModules.put(instance.getInstanceId(), own);
        }
        WXModule module = global ? globalModules.get(moduleName) : own.get(moduleName);
        if (module == null) {
            try {
                module = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot create module " + moduleName, e);
                return null;
            }
            if (global) {
                globalModules.put(moduleName, module);
            } else {
                own.put(moduleName, module);
            }
        }
        module.mWXSDKInstance = instance;
        return module;
    }

    private static Method findMethod(Class<?> cls, String name) {
        for (Method m : cls.getMethods()) {
            JSMethod annotation = m.getAnnotation(JSMethod.class);
            if (annotation == null) {
                continue;
            }
            String alias = JSMethod.NOT_SET.equals(annotation.alias()) ? m.getName() : annotation.alias();
            if (alias.equals(name)) {
                return m;
            }
        }
        return null;
    }

    private static Object[] convertArgs(Method method, JSONArray args) {
        Type[] types = method.getGenericParameterTypes();
        Class<?>[] classes = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object arg = args != null && i < args.size() ? args.get(i) : null;
            if (arg == null) {
                values[i] = classes[i].isPrimitive() ? TypeUtils.cast(0, classes[i], ParserConfig.getGlobalInstance()) : null;
            } else if (classes[i].isInstance(arg)) {
                values[i] = arg;
            } else if (classes[i] == boolean.class && arg instanceof Number) {
                values[i] = ((Number) arg).intValue() != 0;
            } else {
                values[i] = TypeUtils.cast(arg, types[i], ParserConfig.getGlobalInstance());
            }
        }
        return values;
    }
}
