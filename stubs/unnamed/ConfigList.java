// Stand-in for the mediation SDK's config list.
package unnamed;

import java.util.ArrayList;

public final class ConfigList extends ArrayList {
}
