// Stand-in for Weex (com.taobao.weex), a JS page engine not served by any registry: marks a
// module method that pages (and the stand-in's WXModuleManager.callModuleMethod) may call by name.
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
    String NOT_SET = "_";

    boolean uiThread() default true;

    /** Name the method is called by; "_" means the Java method name. */
    String alias() default NOT_SET;
}
