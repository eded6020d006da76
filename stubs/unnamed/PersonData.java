// Stand-in for androidx.core's Person: a shortcut's person read from its extras.
package unnamed;

public final class PersonData {
    public CharSequence name;
    public Object icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;
}
