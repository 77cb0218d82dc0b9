package androidx.databinding;

/**
 * The application-level mapper DataBindingUtil starts from: the app's mapper, the feature and
 * library modules' mappers, and the base adapters' mapper. MergedDataBinderMapper also adds each
 * mapper's dependencies, once per class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evnetra.neofrogmi.DataBinderMapperImpl());
    addMapper(new com.caldato.common.DataBinderMapperImpl());
    addMapper(new com.caldato.communications.DataBinderMapperImpl());
    addMapper(new com.caldato.shelf.DataBinderMapperImpl());
    addMapper(new com.caldato.dynamicshelf.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
