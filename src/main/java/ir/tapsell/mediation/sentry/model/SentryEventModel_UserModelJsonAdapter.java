/*
 * Converts a UserModel to and from a JSON object with three optional string keys: consent_status,
 * advertising_id and android_id. One string adapter handles all three in both directions. Reading
 * never fails on missing or null values, because each local starts null and is replaced only when
 * its key appears.
 */
package ir.tapsell.mediation.sentry.model;

import unnamed.JsonReaderWrapper;
import unnamed.BaseJsonAdapter;
import unnamed.JsonWriterWrapper;
import unnamed.TextBuilders;
import unnamed.l31;
import unnamed.Errors;
import unnamed.MoshiWrapper;
import kotlin.collections.EmptySet;

public final class SentryEventModel_UserModelJsonAdapter extends BaseJsonAdapter {
    public final l31 options = l31.j(new String[]{"consent_status", "advertising_id", "android_id"});
    public final BaseJsonAdapter stringAdapter;

    public SentryEventModel_UserModelJsonAdapter(MoshiWrapper factory) {
        factory.getClass();
        this.stringAdapter = factory.b(String.class, EmptySet.INSTANCE, "consentStatus");
    }

    @Override
    public final Object a(JsonReaderWrapper reader) {
        reader.getClass();
        reader.c();
        // A key absent from the input leaves its local null, and the model is built with that
        // null.
        String consentStatus = null;
        String advertisingId = null;
        String androidId = null;
        while (reader.F()) {
            int index = reader.Y(this.options);
            if (index == -1) {
                reader.a0();
                reader.b0();
            } else if (index != 0) {
                if (index == 1) {
                    advertisingId = (String) this.stringAdapter.a(reader);
                } else if (index == 2) {
                    androidId = (String) this.stringAdapter.a(reader);
                }
            } else {
                consentStatus = (String) this.stringAdapter.a(reader);
            }
        }
        reader.C();
        // There is no required-field check, so an empty JSON object yields a UserModel with three
        // null fields.
        return new SentryEventModel.UserModel(consentStatus, advertisingId, androidId);
    }

    @Override
    public final void f(JsonWriterWrapper writer, Object obj) {
        SentryEventModel.UserModel userModel = (SentryEventModel.UserModel) obj;
        writer.getClass();
        // A null model goes to Errors.nullPointer and nothing is written.
        if (userModel != null) {
            writer.c();
            writer.N("consent_status");
            this.stringAdapter.f(writer, userModel.a);
            writer.N("advertising_id");
            this.stringAdapter.f(writer, userModel.b);
            writer.N("android_id");
            this.stringAdapter.f(writer, userModel.c);
            writer.D();
            return;
        }
        Errors.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return TextBuilders.buildString(48, "GeneratedJsonAdapter(SentryEventModel.UserModel)");
    }
}
