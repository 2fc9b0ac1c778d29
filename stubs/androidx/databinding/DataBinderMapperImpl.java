// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into an app (its runtime is served by no registry): the app's mapper, merged with the
// mappers it depends on.
package androidx.databinding;

/**
 * The app-level mapper: com.alroren.shelllistening.DataBinderMapperImpl and, through its
 * collectDependencies(), the other modules' mappers.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Loaded by name, so that the runtime compiles while the app's mapper is still left out of the
     * build; once it is built, {@code new com.alroren.shelllistening.DataBinderMapperImpl()} does.
     */
    private static final String APP_MAPPER = "com.alroren.shelllistening.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data-binding mapper " + APP_MAPPER + " is not built", e);
        }
    }
}
