// Stand-in for the mediation SDK legacy adapter's rewarded provider holder.
package unnamed;

public final class RewardedHolder {
    public static RewardedProvider rewardedProvider;
}
