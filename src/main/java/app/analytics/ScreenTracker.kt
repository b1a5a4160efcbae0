/*
 * Turns the app's activities and fragments into readable screen names and logs each one as a
 * Firebase Analytics screen_view event. A caller passes a Context and the screen object to
 * trackActivity or trackFragment. These call the private lookup for that kind of screen, put the
 * result into a Bundle under the SCREEN_NAME parameter, and log the event. The lookups pick a name
 * by the object's runtime type and fall back to the class's simple name for any type not listed.
 * No state is kept between calls.
 */
package app.analytics

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.jalnoria.eber.driver.AddVehicleDetailActivity
import com.jalnoria.eber.driver.AddressSelectionActivity
import com.jalnoria.eber.driver.BaseActivity
import com.jalnoria.eber.driver.MelvoRiaHomeActivity
import com.jalnoria.eber.driver.ChampionProfileActivity
import com.jalnoria.eber.driver.ChatActivity
import com.jalnoria.eber.driver.CompetitionDetailsNewActivity
import com.jalnoria.eber.driver.CountryListActivity
import com.jalnoria.eber.driver.CreatePasswordActivity
import com.jalnoria.eber.driver.DocumentActivity
import com.jalnoria.eber.driver.EarningActivity
import com.jalnoria.eber.driver.EnterEmailActivity
import com.jalnoria.eber.driver.EnterPasswordActivity
import com.jalnoria.eber.driver.ForgotPasswordOtpActivity
import com.jalnoria.eber.driver.GroupedCompetitionDetailActivity
import com.jalnoria.eber.driver.HallOfFameFilterActivity
import com.jalnoria.eber.driver.HallOfFameNewActivity
import com.jalnoria.eber.driver.IncentiveActivity
import com.jalnoria.eber.driver.InvoiceDetailsActivity
import com.jalnoria.eber.driver.LeaderBoardActivity
import com.jalnoria.eber.driver.MainDrawerActivity
import com.jalnoria.eber.driver.NotificationCenterActivity
import com.jalnoria.eber.driver.NotificationImageActivity
import com.jalnoria.eber.driver.NotificationItemActivity
import com.jalnoria.eber.driver.OnGoingCompetitionListActivity
import com.jalnoria.eber.driver.PaymentDetailsActivity
import com.jalnoria.eber.driver.PaymentRequestActivity
import com.jalnoria.eber.driver.ProductDetailActivity
import com.jalnoria.eber.driver.ProductPaymentActivity
import com.jalnoria.eber.driver.ProductsActivity
import com.jalnoria.eber.driver.ProfileActivity
import com.jalnoria.eber.driver.ReferralDisplayActivity
import com.jalnoria.eber.driver.ReferralEnterActivity
import com.jalnoria.eber.driver.RegisterActivity
import com.jalnoria.eber.driver.RegisterCreatePasswordActivity
import com.jalnoria.eber.driver.RegisterOtpActivity
import com.jalnoria.eber.driver.SavingWithdrawalActivity
import com.jalnoria.eber.driver.SelectVehicleActivity
import com.jalnoria.eber.driver.SettingActivity
import com.jalnoria.eber.driver.SignInActivity
import com.jalnoria.eber.driver.SplashScreenActivity
import com.jalnoria.eber.driver.TeamAchievementNewActivity
import com.jalnoria.eber.driver.TeamDetailNewActivity
import com.jalnoria.eber.driver.TermsActivity
import com.jalnoria.eber.driver.TokenListActivity
import com.jalnoria.eber.driver.TopUpActivity
import com.jalnoria.eber.driver.TopUpMethodActivity
import com.jalnoria.eber.driver.TripHistoryActivity
import com.jalnoria.eber.driver.TripHistoryDetailActivity
import com.jalnoria.eber.driver.UnApprovedActivity
import com.jalnoria.eber.driver.UpComingCompetitionListActivity
import com.jalnoria.eber.driver.UserProfileQrActivity
import com.jalnoria.eber.driver.VehicleDetailsActivity
import com.jalnoria.eber.driver.VoiceActivity
import com.jalnoria.eber.driver.WalletHistoryActivity
import com.jalnoria.eber.driver.fragments.MelvoRiaHomeFragment
import com.jalnoria.eber.driver.fragments.MelvoRiaMyProfileFragment
import com.jalnoria.eber.driver.fragments.MelvoRiaMyTeamFragment
import com.google.firebase.analytics.FirebaseAnalytics

import earning.EarningDateFragment
import earning.EarningFragment
import earning.InvoiceFragment
import earning.HomeMapFragment
import com.lorrorel.provider.fragments.SelmeViaFragment
import earning.TripFragment
import earning.TripRatingFragment

/**
 * As a Kotlin object there is one shared instance, so the methods need no setup before use.
 */
object ScreenTracker {

    /**
     * Returns a fixed label for each listed activity type. An unlisted type yields the runtime
     * class's simple name, so a new activity without its own branch still logs under its class
     * name and does not fail.
     */
    private fun getActivityScreenName(activity: BaseActivity): String {
        // The when takes the first is-branch that matches. If one listed class ever extends
        // another listed class, the subclass must sit above its parent, or it will report the
        // parent's label. Example: a SettingActivity instance matches none of the branches above
        // its own and returns "Setting Screen".
        return when (activity) {
            is UnApprovedActivity -> "UnApproved Screen"
            is ChatActivity -> "Chat Screen"
            is SplashScreenActivity -> "Splash Screen"
            is SignInActivity -> "Sign in Screen"
            is RegisterActivity -> "Register Screen"
            is MainDrawerActivity -> "Main drawer Screen"
            is ProfileActivity -> "Profile Screen"
            is TripHistoryActivity -> "Trip history list Screen"
            is TripHistoryDetailActivity -> "Trip Detail Screen"
            is DocumentActivity -> "Document Screen"
            is TopUpActivity -> "Top Up Screen"
            is SettingActivity -> "Setting Screen"
            is EarningActivity -> "Earning Screen"
            is SelectVehicleActivity -> "Vehicle Selection Screen"
            is AddVehicleDetailActivity -> "Add Vehicle Detail Screen"
            is WalletHistoryActivity -> "Wallet History Screen"
            is ReferralDisplayActivity -> "Referral Display Screen"
            is ReferralEnterActivity -> "Referral Apply Screen"
            is ProductsActivity -> "Products List Screen"
            is ProductDetailActivity -> "Products Detail Screen"
            is EnterEmailActivity -> "Enter Email Screen"
            is ForgotPasswordOtpActivity -> "Forgot Password OTP Screen"
            is CreatePasswordActivity -> "Create New Password Screen"
            is EnterPasswordActivity -> "Enter Password Screen"
            is RegisterCreatePasswordActivity -> "Register Password Screen"
            is RegisterOtpActivity -> "Enter Register Screen"
            is TopUpMethodActivity -> "TopUp Method Selection Screen"
            is CountryListActivity -> "Country List Screen"
            is TokenListActivity -> "TopUp Token List Screen"
            is NotificationItemActivity -> "Notification detail Screen"
            is NotificationCenterActivity -> "Notification List Screen"
            is NotificationImageActivity -> "View image Screen"
            is IncentiveActivity -> "Incentive Screen"
            is TermsActivity -> "Terms Screen"
            is VehicleDetailsActivity -> "Vehicle Detail Screen"
            is InvoiceDetailsActivity -> "Invoice Detail Screen"
            is VoiceActivity -> "Voice call Screen"
            is SavingWithdrawalActivity -> "Saving Withdraw Screen"
            is PaymentDetailsActivity -> "Payment Details Screen"
            is PaymentRequestActivity -> "Payment Request Screen"
            is UserProfileQrActivity -> "User Profile QR Screen"
            is AddressSelectionActivity -> "Address Selection Screen"
            is MelvoRiaHomeActivity -> "Champion League Home Screen"
            is OnGoingCompetitionListActivity -> "Ongoing Competitions List Screen"
            is UpComingCompetitionListActivity -> "Upcoming Competitions List Screen"
            is HallOfFameNewActivity -> "Hall Of Fame New Screen"
            is TeamAchievementNewActivity -> "Team Achievement New Screen"
            is ChampionProfileActivity -> "Other Champion's Profile Screen"
            is TeamDetailNewActivity -> "Team Detail New Screen"
            is LeaderBoardActivity -> "Leader Board Screen"
            is HallOfFameFilterActivity -> "Hall Of Fame Filter Screen"
            is GroupedCompetitionDetailActivity -> "Grouped Competition Detail Screen"
            is CompetitionDetailsNewActivity -> "Competition Detail New Screen"
            is ProductPaymentActivity -> "Product Payment Screen"
            else -> activity.javaClass.simpleName
        }
    }

    /**
     * Works like the activity lookup but for fragments, with the same fallback to the runtime
     * class's simple name for any fragment type not listed.
     */
    private fun getFragmentScreenName(fragment: Fragment): String {
        // The same first-match rule holds here. Some names are shared with activities:
        // TripFragment and TripHistoryDetailActivity both report "Trip Detail Screen", and
        // MelvoRiaHomeFragment and MelvoRiaHomeActivity both report "Champion League
        // Home Screen". Events from each pair land under one name in reports.
        return when (fragment) {
            is EarningDateFragment -> "Day Earning Screen"
            is TripRatingFragment -> "Feedback Screen"
            is InvoiceFragment -> "Invoice Screen"
            is HomeMapFragment -> "Map Screen"
            is SelmeViaFragment -> "Shared Trips List Screen"
            is TripFragment -> "Trip Detail Screen"
            is EarningFragment -> "Week Earning Screen"
            is MelvoRiaMyTeamFragment -> "Champion League My Team Screen"
            is MelvoRiaMyProfileFragment -> "Champion League My Profile Screen"
            is MelvoRiaHomeFragment -> "Champion League Home Screen"
            else -> fragment.javaClass.simpleName
        }
    }

    /**
     * Logs one screen_view event for a fragment. Example: a HomeMapFragment gives a bundle with
     * SCREEN_NAME "Map Screen" and SCREEN_CLASS "HomeMapFragment", while an unlisted fragment gets
     * its class's simple name in both parameters.
     */
    fun trackFragment(context: Context, fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, getFragmentScreenName(fragment))
        // fragment::class.java is the runtime class, the same one the fallback in
        // getFragmentScreenName reads, so SCREEN_CLASS names the concrete subclass rather than
        // Fragment.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment::class.java.simpleName)
        // The analytics instance is fetched from the passed context on every call, and logEvent
        // records the event with the bundle's two parameters.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Logs one screen_view event for an activity, with only the SCREEN_NAME parameter set.
     * Example: a ProfileActivity yields "Profile Screen", and an unlisted BaseActivity subclass
     * yields its class's simple name.
     */
    fun trackActivity(context: Context, baseAppCompatActivity: BaseActivity) {
        val bundle = Bundle()
        // The name comes from the activity argument and not from context, so the two may be
        // different objects; the context is used only to reach FirebaseAnalytics.
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            getActivityScreenName(baseAppCompatActivity)
        )
        // Uses the same event type as trackFragment, so activity and fragment views are both
        // reported under screen_view.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
