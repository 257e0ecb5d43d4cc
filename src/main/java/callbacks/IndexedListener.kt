package callbacks

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Kind 18: the rewarded ad's reward runs [callback]. */
class IndexedListener(val kind: Int, val callback: () -> Unit) : OnUserEarnedRewardListener {
  /**
   * The reward item is ignored; only the fact that a reward was earned matters.
   */
  override fun onUserEarnedReward(rewardItem: RewardItem) {
    callback()
  }
}
