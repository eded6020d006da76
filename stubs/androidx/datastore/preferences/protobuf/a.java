// Stand-in for androidx.datastore's protobuf-lite AbstractMessageLite (obfuscated name a).
package androidx.datastore.preferences.protobuf;

public abstract class a {
}
