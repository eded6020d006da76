package ir.tapsell.mediation.sentry.model;

import unnamed.ak0;
import unnamed.gj0;
import unnamed.hu1;
import unnamed.kk0;
import unnamed.TextBuilders;
import unnamed.l31;
import unnamed.Errors;
import unnamed.qt0;
import kotlin.collections.EmptySet;

/**
 * Reads and writes ModulesModel as a JSON object whose only key is "Tapsell", which maps to the
 * tapsellVersion field.
 */
public final class SentryEventModel_ModulesModelJsonAdapter extends gj0 {
    public final l31 options;
    public final gj0 tapsellVersionAdapter;

    public SentryEventModel_ModulesModelJsonAdapter(qt0 factory) {
        factory.getClass();
        this.options = l31.j(new String[]{"Tapsell"});
        this.tapsellVersionAdapter = factory.b(String.class, EmptySet.INSTANCE, "tapsellVersion");
    }

    @Override
    public final Object a(ak0 reader) {
        reader.getClass();
        reader.c();
        String tapsellVersion = null;
        while (reader.F()) {
            int index = reader.Y(this.options);
            if (index == -1) {
                reader.a0();
                reader.b0();
            } else if (index == 0) {
                String value = (String) this.tapsellVersionAdapter.a(reader);
                // A "Tapsell" key that is present with a null value fails here, before the rest of
                // the object is read. If the key repeats, the last value is kept.
                if (value != null) {
                    tapsellVersion = value;
                } else {
                    throw hu1.l("tapsellVersion", "Tapsell", reader);
                }
            }
        }
        reader.C();
        // An object with no "Tapsell" key fails only after the whole object has been consumed.
        if (tapsellVersion != null) {
            return new SentryEventModel.ModulesModel(tapsellVersion);
        }
        throw hu1.f("tapsellVersion", "Tapsell", reader);
    }

    @Override
    public final void f(kk0 writer, Object obj) {
        SentryEventModel.ModulesModel modulesModel = (SentryEventModel.ModulesModel) obj;
        writer.getClass();
        // A null model is never written; the message tells callers to use nullSafe for nullable
        // output.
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
