/*
 * Converts a ModulesModel to and from a JSON object with one required string key, the sole entry
 * in options. Method a reads values through the string adapter built in the constructor and skips
 * other keys. Method f writes that key from the model's field a through the same adapter.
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

public final class SentryEventModel_ModulesModelJsonAdapter extends BaseJsonAdapter {
    public final l31 options;
    public final BaseJsonAdapter tapsellVersionAdapter;

    public SentryEventModel_ModulesModelJsonAdapter(MoshiWrapper factory) {
        factory.getClass();
        this.options = l31.j(new String[]{"Tapsell"});
        this.tapsellVersionAdapter = factory.b(String.class, EmptySet.INSTANCE, "tapsellVersion");
    }

    @Override
    public final Object a(JsonReaderWrapper reader) {
        reader.getClass();
        reader.c();
        // Null after the loop means the key never appeared, so the method fails instead of
        // building a model.
        String tapsellVersion = null;
        while (reader.F()) {
            int index = reader.Y(this.options);
            if (index == -1) {
                reader.a0();
                reader.b0();
            } else if (index == 0) {
                String value = (String) this.tapsellVersionAdapter.a(reader);
                // A key that is present but whose value the adapter returns as null fails at once
                // through JsonDataErrors.l. An absent key fails later, through JsonDataErrors.f.
                if (value != null) {
                    tapsellVersion = value;
                } else {
                    throw JsonDataErrors.l("tapsellVersion", "Tapsell", reader);
                }
            }
        }
        reader.C();
        if (tapsellVersion != null) {
            return new SentryEventModel.ModulesModel(tapsellVersion);
        }
        throw JsonDataErrors.f("tapsellVersion", "Tapsell", reader);
    }

    @Override
    public final void f(JsonWriterWrapper writer, Object obj) {
        SentryEventModel.ModulesModel modulesModel = (SentryEventModel.ModulesModel) obj;
        writer.getClass();
        // For a null model, no writer call is made and control goes to Errors.nullPointer.
        if (modulesModel != null) {
            writer.c();
            writer.N("Tapsell");
            this.tapsellVersionAdapter.f(writer, modulesModel.a);
            writer.D();
            return;
        }
        Errors.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return TextBuilders.buildString(51, "GeneratedJsonAdapter(SentryEventModel.ModulesModel)");
    }
}
