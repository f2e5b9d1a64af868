// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into the app: the merged mapper DataBindingUtil uses, holding the app module's mapper
// com.peltara.eduai.DataBinderMapperImpl (loaded by name, as the stubs are built before the app).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.peltara.eduai");
    }
}
