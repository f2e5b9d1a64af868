package com.peltara.eduai.db.orm;

import java.util.List;

/**
 * A router resolution record: the target (Activity class name, or Weex page path) of a path and
 * its interceptor chain, as JSON arrays of names and index-aligned options.
 */
public class RouterInfoEntity {
    public String path = "";
    public String className = "";
    public List<String> tempInterceptors;
    public List<String> tempOptions;
    public String interceptors = "";
    public String options = "";
}
