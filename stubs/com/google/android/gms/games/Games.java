// Stand-in for Google Play Games (a sign-in service, not reachable here): keeps each leaderboard's best score and the unlocked achievements.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Games
{
	public static class Leaderboards
	{
		private static final Map<String, Long> best = new HashMap<String, Long>();

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId)
		{
			Long score = best.get(leaderboardId);
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
				.putExtra("leaderboardId", leaderboardId)
				.putExtra("score", score == null ? 0 : score);
		}

		/**
		 * Keeps the highest score per leaderboard ID in a static map in this process and ignores
		 * the client, whereas Google Play Games sends the score to its service.
		 */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score)
		{
			Long old = best.get(leaderboardId);
			if (old == null || score > old)
			{
				best.put(leaderboardId, score);
			}
		}
	}

	public static class Achievements
	{
		private static final ArrayList<String> unlocked = new ArrayList<String>();

		public static Intent getAchievementsIntent(GoogleApiClient client)
		{
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
				.putStringArrayListExtra("unlocked", unlocked);
		}

		public static void unlock(GoogleApiClient client, String achievementId)
		{
			if (!unlocked.contains(achievementId))
			{
				unlocked.add(achievementId);
			}
		}
	}
}
