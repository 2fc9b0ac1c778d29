// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into an app (its runtime is served by no registry): the app's mapper, merged with the
// mappers it depends on.
package androidx.databinding;

/**
 * The app-level mapper: com.alroren.shelllistening.DataBinderMapperImpl and, through its
 * collectDependencies(), the other modules' mappers.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.alroren.shelllistening.DataBinderMapperImpl());
    }
}
