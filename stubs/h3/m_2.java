/* Stand-in for the ads SDK's full-screen content callback: hears a full-screen ad show, fail to show and close. */
package h3;

public abstract class m_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
