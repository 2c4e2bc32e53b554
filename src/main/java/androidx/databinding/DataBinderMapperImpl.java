package androidx.databinding;

/**
 * The class DataBindingUtil instantiates; the data-binding compiler normally writes it into the
 * app. It chains the app's own mapper, whose collectDependencies() brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ai.metaverse.epsonprinter.DataBinderMapperImpl());
  }
}
