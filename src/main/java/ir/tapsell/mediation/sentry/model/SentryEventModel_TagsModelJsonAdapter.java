/*
 * Converts a TagsModel to and from a JSON object with the seven keys in options. The keys "app",
 * "engine" and "level" are required and must not be null. brand, os and the two SDK integers may
 * be null or absent. Method a gathers each value into a local as its key appears, checks the
 * required ones after the loop, and only then builds the model. Method f writes all seven keys.
 * The three adapters are built once and reused across keys of the same kind.
 */
package ir.tapsell.mediation.sentry.model;

import unnamed.JsonReaderWrapper;
import unnamed.BaseJsonAdapter;
import unnamed.JsonDataErrors;
import unnamed.JsonWriterWrapper;
import unnamed.TextBuilders;
import unnamed.l31;
import unnamed.Errors;
import unnamed.MoshiWrapper;
import kotlin.collections.EmptySet;

public final class SentryEventModel_TagsModelJsonAdapter extends BaseJsonAdapter {
    public final BaseJsonAdapter brandAdapter;
    public final BaseJsonAdapter packageNameAdapter;
    public final BaseJsonAdapter targetSdkVersionAdapter;
    /**
     * Case numbers in a follow this array's order, as the error names show: case 1 reports "app",
     * case 2 reports "engine" and case 5 reports "level".
     */
    public final l31 options = l31.j(new String[]{"brand", "app", "engine", "targetSdkVersion", "minSdkVersion", "level", "os"});

    public SentryEventModel_TagsModelJsonAdapter(MoshiWrapper factory) {
        Class<String> stringType = String.class;
        factory.getClass();
        EmptySet annotations = EmptySet.INSTANCE;
        this.brandAdapter = factory.b(stringType, annotations, "brand");
        this.packageNameAdapter = factory.b(stringType, annotations, "packageName");
        // One Integer adapter serves both targetSdkVersion and minSdkVersion, for reading and for
        // writing.
        this.targetSdkVersionAdapter = factory.b(Integer.class, annotations, "targetSdkVersion");
    }

    @Override
    public final Object a(JsonReaderWrapper reader) {
        reader.getClass();
        reader.c();
        String brand = null;
        String packageName = null;
        String engine = null;
        Integer targetSdkVersion = null;
        Integer minSdkVersion = null;
        String level = null;
        String os = null;
        while (reader.F()) {
            // A repeated key overwrites the earlier value, because each case assigns its local
            // unconditionally. For a required key, a later explicit null fails even after a valid
            // earlier value.
            switch (reader.Y(this.options)) {
                case -1:
                    reader.a0();
                    reader.b0();
                    break;
                case 0:
                    brand = (String) this.brandAdapter.a(reader);
                    break;
                case 1:
                    // The JSON key "app" fills the model property packageName, so its errors name
                    // the property first and the JSON key second.
                    String appValue = (String) this.packageNameAdapter.a(reader);
                    if (appValue != null) {
                        packageName = appValue;
                        break;
                    } else {
                        throw JsonDataErrors.l("packageName", "app", reader);
                    }
                case 2:
                    // All three required strings (app, engine, level) go through
                    // packageNameAdapter and are null-checked. brand and os use brandAdapter and
                    // have no check.
                    String engineValue = (String) this.packageNameAdapter.a(reader);
                    if (engineValue != null) {
                        engine = engineValue;
                        break;
                    } else {
                        throw JsonDataErrors.l("engine", "engine", reader);
                    }
                case 3:
                    // SDK versions stay boxed, so a missing or null value reaches the model as
                    // null rather than 0.
                    targetSdkVersion = (Integer) this.targetSdkVersionAdapter.a(reader);
                    break;
                case 4:
                    minSdkVersion = (Integer) this.targetSdkVersionAdapter.a(reader);
                    break;
                case 5:
                    String levelValue = (String) this.packageNameAdapter.a(reader);
                    if (levelValue != null) {
                        level = levelValue;
                        break;
                    } else {
                        throw JsonDataErrors.l("level", "level", reader);
                    }
                case 6:
                    os = (String) this.brandAdapter.a(reader);
                    break;
                default:
                    break;
            }
        }
        reader.C();
        // Required keys are checked in the order app, engine, level, and only the first missing
        // one is reported. For example, an object holding only "level" fails on packageName.
        if (packageName == null) {
            throw JsonDataErrors.f("packageName", "app", reader);
        } else if (engine == null) {
            throw JsonDataErrors.f("engine", "engine", reader);
        } else if (level != null) {
            return new SentryEventModel.TagsModel(brand, packageName, engine, targetSdkVersion, minSdkVersion, level, os);
        } else {
            throw JsonDataErrors.f("level", "level", reader);
        }
    }

    @Override
    public final void f(JsonWriterWrapper writer, Object obj) {
        SentryEventModel.TagsModel tagsModel = (SentryEventModel.TagsModel) obj;
        writer.getClass();
        if (tagsModel != null) {
            // Keys are written in the same order as the options array.
            writer.c();
            writer.N("brand");
            this.brandAdapter.f(writer, tagsModel.a);
            writer.N("app");
            this.packageNameAdapter.f(writer, tagsModel.b);
            writer.N("engine");
            this.packageNameAdapter.f(writer, tagsModel.c);
            writer.N("targetSdkVersion");
            this.targetSdkVersionAdapter.f(writer, tagsModel.d);
            writer.N("minSdkVersion");
            this.targetSdkVersionAdapter.f(writer, tagsModel.e);
            writer.N("level");
            this.packageNameAdapter.f(writer, tagsModel.f);
            writer.N("os");
            this.brandAdapter.f(writer, tagsModel.g);
            writer.D();
            return;
        }
        Errors.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return TextBuilders.buildString(48, "GeneratedJsonAdapter(SentryEventModel.TagsModel)");
    }
}
