package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, written in the manner of the generated one: it
 * hands on to the app module's mapper, which lists the other modules' mappers as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new id.evdabex.aca.DataBinderMapperImpl());
  }
}
