/*
 * Turns a live screen object into a fixed display label by testing its runtime type against a
 * chain of known screen classes, one chain for activities and one for fragments. Each lookup
 * returns the string of the first matching branch, so the order of the branches decides the result
 * whenever one listed class is also an instance of another listed class. A screen type that is not
 * listed falls through to the same fallback string in both lookups. There is no shared state and
 * no required call order; each call depends only on the object passed in.
 */
package com.lorrorel.provider.utils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.lorrorel.bonus.detailscreen.BonusDetailActivity
import com.lorrorel.bonus.earning.BonusEarningFilterActivity
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.bonus.home.BonusHomeActivity
import com.lorrorel.champion_league.championProfile.MelvoRiaMyProfileFragment
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity
import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity
import com.lorrorel.champion_league.home.MelvoRiaHomeFragment
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity
import com.lorrorel.champion_league.team.MelvoRiaMyTeamFragment
import com.lorrorel.champion_league.team.TeamAchievementActivity
import com.lorrorel.champion_league.team.TeamDetailActivity
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.chat.AddressSelectionActivity
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.pause.history.PauseTypeDetailActivity
import com.lorrorel.pause.history.PauseViewLinkActivity
import com.lorrorel.pause.home.PauseHomeActivity
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.payment.product.ProductPaymentActivity
import com.lorrorel.payment.product.SavingWithdrawalActivity
import com.lorrorel.payment.topup.TopUpActivity
import com.lorrorel.payment.topup.country.CountryListActivity
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.topup.token.TokenListActivity
import com.lorrorel.products.home.ProductsActivity
import com.lorrorel.products.product_detail.ProductDetailActivity
import com.lorrorel.promotion.referral.ReferralDisplayActivity
import com.lorrorel.provider.activities.AddDocumentDetailActivity
import com.lorrorel.provider.activities.AddVehicleDetailActivity
import com.lorrorel.provider.activities.CreatePasswordActivity
import com.lorrorel.provider.activities.DocumentActivity
import com.lorrorel.provider.activities.EarningActivity
import com.lorrorel.provider.activities.EnterEmailActivity
import com.lorrorel.provider.activities.EnterPasswordActivity
import com.lorrorel.provider.activities.ForgotPasswordOtpActivity
import com.lorrorel.provider.activities.GiveChangeActivity
import com.lorrorel.provider.activities.IncentiveActivity
import com.lorrorel.provider.activities.IncentiveDetailActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.activities.PaymentDetailsActivity
import com.lorrorel.provider.activities.PaymentRequestActivity
import com.lorrorel.provider.activities.ProfileActivity
import com.lorrorel.provider.activities.ReferralEnterActivity
import com.lorrorel.provider.activities.RegisterActivity
import com.lorrorel.provider.activities.RegisterCreatePasswordActivity
import com.lorrorel.provider.activities.RegisterOtpActivity
import com.lorrorel.provider.activities.SelectVehicleActivity
import com.lorrorel.provider.activities.SettingActivity
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.activities.SplashScreenActivity
import com.lorrorel.provider.activities.TermsActivity
import com.lorrorel.provider.activities.TripHistoryActivity
import com.lorrorel.provider.activities.TripHistoryDetailActivity
import com.lorrorel.provider.activities.UnApprovedActivity
import com.lorrorel.provider.activities.UserProfileQrActivity
import com.lorrorel.provider.activities.VehicleDetailsActivity
import com.lorrorel.provider.activities.WalletHistoryActivity
import com.lorrorel.provider.fragments.InvoiceFragment
import com.lorrorel.provider.fragments.MapFragment
import com.lorrorel.provider.fragments.SelmeViaFragment
import com.lorrorel.provider.fragments.TripFragment
import com.lorrorel.provider.home.help.HelpActivity
import com.lorrorel.provider.invoice.InvoiceDetailsActivity
import com.lorrorel.provider.serviceOutage.ServiceOutageActivity

/**
 * Holds no fields, so each call stands alone and its result depends only on the runtime class of
 * its argument. Supporting a new screen means adding a branch before the final else of the
 * matching lookup. Any other place that builds labels from these strings must keep the exact
 * spelling, because the label text itself is what identifies the screen to a caller.
 */
object FirebaseAnalyticHelper {

    /**
     * Checks with Kotlin's is operator, so a subclass of a listed activity gets its parent's label
     * unless the subclass is tested earlier in the chain. For example, passing a ChatActivity
     * skips the UnApprovedActivity test, matches the second branch and returns "Chat Screen". An
     * activity missing from the chain, such as one added later without a branch, returns
     * "FirebaseAnalyticHelper". Every unmapped activity therefore shares that single string and
     * cannot be told apart from the others by its label.
     */
    fun getScreenNameByActivity(baseAppCompatActivity: ComponentActivity): String {
        // The whole if/else chain is one expression, and its value is returned directly. Each
        // branch yields a string literal, and no two activity branches return the same text.
        // Labels are not derived from class names; RegisterOtpActivity maps to "Enter Register
        // Screen", and PauseViewLinkActivity's label ends in "Activity" rather than "Screen".
        // Callers must use the returned string as it stands and not rebuild it from the class
        // name. Editing a literal changes the label reported for that screen from then on.
        return if (baseAppCompatActivity is UnApprovedActivity) {
            "UnApproved Screen"
        } else if (baseAppCompatActivity is ChatActivity) {
            "Chat Screen"
        } else if (baseAppCompatActivity is SplashScreenActivity) {
            "Splash Screen"
        } else if (baseAppCompatActivity is SignInActivity) {
            "Sign in Screen"
        } else if (baseAppCompatActivity is RegisterActivity) {
            "Register Screen"
        } else if (baseAppCompatActivity is MainDrawerActivity) {
            "Main drawer Screen"
        } else if (baseAppCompatActivity is ProfileActivity) {
            "Profile Screen"
        } else if (baseAppCompatActivity is TripHistoryActivity) {
            "Trip history list Screen"
        } else if (baseAppCompatActivity is TripHistoryDetailActivity) {
            "Trip History Detail Screen"
        } else if (baseAppCompatActivity is DocumentActivity) {
            "Document Screen"
        } else if (baseAppCompatActivity is TopUpActivity) {
            "Top Up Screen"
        } else if (baseAppCompatActivity is SettingActivity) {
            "Setting Screen"
        } else if (baseAppCompatActivity is EarningActivity) {
            "Earning Screen"
        } else if (baseAppCompatActivity is SelectVehicleActivity) {
            "Vehicle Selection Screen"
        }else if (baseAppCompatActivity is AddVehicleDetailActivity) {
            "Add Vehicle Detail Screen"
        } else if (baseAppCompatActivity is WalletHistoryActivity) {
            "Wallet History Screen"
        } else if (baseAppCompatActivity is ReferralDisplayActivity) {
            "Referral Display Screen"
        } else if (baseAppCompatActivity is ReferralEnterActivity) {
            "Referral Apply Screen"
        } else if (baseAppCompatActivity is ProductsActivity) {
            "Products List Screen"
        } else if (baseAppCompatActivity is ProductDetailActivity) {
            "Products Detail Screen"
        } else if (baseAppCompatActivity is EnterEmailActivity) {
            "Enter Email Screen"
        } else if (baseAppCompatActivity is ForgotPasswordOtpActivity) {
            "Forgot Password OTP Screen"
        } else if (baseAppCompatActivity is CreatePasswordActivity) {
            "Create New Password Screen"
        } else if (baseAppCompatActivity is EnterPasswordActivity) {
            "Enter Password Screen"
        } else if (baseAppCompatActivity is RegisterCreatePasswordActivity) {
            "Register Password Screen"
        } else if (baseAppCompatActivity is RegisterOtpActivity) {
            "Enter Register Screen"
        } else if (baseAppCompatActivity is ProcessorListActivity) {
            "TopUp Method Selection Screen"
        } else if (baseAppCompatActivity is CountryListActivity) {
            "Country List Screen"
        } else if (baseAppCompatActivity is TokenListActivity) {
            "TopUp Token List Screen"
        } else if (baseAppCompatActivity is NotificationItemActivity) {
            "Notification detail Screen"
        } else if (baseAppCompatActivity is NotificationCenterActivity) {
            "Notification List Screen"
        } else if (baseAppCompatActivity is NotificationImageActivity) {
            "View image Screen"
        } else if (baseAppCompatActivity is IncentiveActivity) {
            "Incentive Screen"
        } else if (baseAppCompatActivity is IncentiveDetailActivity) {
            "Incentive Detail Screen"
        } else if (baseAppCompatActivity is TermsActivity) {
            "Terms Screen"
        } else if (baseAppCompatActivity is VehicleDetailsActivity) {
            "Vehicle Detail Screen"
        } else if (baseAppCompatActivity is InvoiceDetailsActivity) {
            "Invoice Detail Screen"
        } else if (baseAppCompatActivity is VoiceActivity) {
            "Voice call Screen"
        } else if (baseAppCompatActivity is SavingWithdrawalActivity) {
            "Saving Withdraw Screen"
        } else if (baseAppCompatActivity is PaymentDetailsActivity) {
            "Payment Details Screen"
        } else if (baseAppCompatActivity is PaymentRequestActivity) {
            "Payment Request Screen"
        } else if (baseAppCompatActivity is UserProfileQrActivity) {
            "User Profile QR Screen"
        } else if (baseAppCompatActivity is AddressSelectionActivity) {
            "Address Selection Screen"
        } else if (baseAppCompatActivity is MelvoRiaHomeActivity) {
            "Champion League Home Screen"
        } else if (baseAppCompatActivity is OnGoingCompetitionListActivity) {
            "Ongoing Competitions List Screen"
        } else if (baseAppCompatActivity is UpComingCompetitionListActivity) {
            "Upcoming Competitions List Screen"
        } else if (baseAppCompatActivity is HallOfFameActivity) {
            "Hall Of Fame New Screen"
        } else if (baseAppCompatActivity is TeamAchievementActivity) {
            "Team Achievement New Screen"
        } else if (baseAppCompatActivity is ChampionProfileActivity) {
            "Other Champion's Profile Screen"
        } else if (baseAppCompatActivity is TeamDetailActivity) {
            "Team Detail New Screen"
        } else if (baseAppCompatActivity is LeaderBoardActivity) {
            "Leader Board Screen"
        } else if (baseAppCompatActivity is HallOfFameFilterActivity) {
            "Hall Of Fame Filter Screen"
        } else if (baseAppCompatActivity is GroupedCompetitionDetailActivity) {
            "Grouped Competition Detail Screen"
        } else if (baseAppCompatActivity is CompetitionDetailsActivity) {
            "Competition Detail New Screen"
        } else if (baseAppCompatActivity is ProductPaymentActivity) {
            "Product Payment Screen"
        } else if (baseAppCompatActivity is GiveChangeActivity) {
            "Give Change Screen"
        }else if (baseAppCompatActivity is BonusHomeActivity) {
            "Bonus Home Screen"
        }else if (baseAppCompatActivity is BonusDetailActivity) {
            "Bonus Detail Screen v2"
        }else if (baseAppCompatActivity is BonusEarningsActivity) {
            "Bonus Earning Detail Screen"
        }else if (baseAppCompatActivity is BonusEarningFilterActivity) {
            "Bonus Earning Filter Screen"
        }else if (baseAppCompatActivity is HelpActivity) {
            "Help and support Screen"
        }else if (baseAppCompatActivity is ServiceOutageActivity) {
            "Service outage Activity Screen"
        }else if (baseAppCompatActivity is AddDocumentDetailActivity) {
            "Upload Document Detail Screen"
        }else if (baseAppCompatActivity is PauseHomeActivity) {
            "Champion Pauses Home Screen"
        }else if (baseAppCompatActivity is PauseTypeDetailActivity) {
            "Pause Break Balance Screen"
        }else if (baseAppCompatActivity is PauseViewLinkActivity) {
            "Pause Link Open Activity"
        }else if (baseAppCompatActivity is PauseRequestActivity) {
            "Champion Pauses Request Screen"
        }else if (baseAppCompatActivity is MinimumActivity) {
            "Champion's Minimum Activities Screen"
        } else {
            "FirebaseAnalyticHelper"
        }
    }

    /**
     * This uses the same first-match rule as the activity lookup. MelvoRiaHomeFragment
     * returns the same label as MelvoRiaHomeActivity, so the two cannot be told apart by
     * name.
     */
    fun getScreenNameByFragments(fragment: Fragment): String {
        // Seven fragment types are checked in order, and the first match wins. For example, a
        // MapFragment returns "Map Screen" and a SelmeViaFragment returns "Shared Trips List
        // Screen". The fallback is the same "FirebaseAnalyticHelper" string that the activity
        // lookup uses, so a caller that gets it back cannot tell an unmapped fragment from an
        // unmapped activity. A fragment and its host activity are looked up separately, and
        // nothing here combines the two results.
        return if (fragment is InvoiceFragment) {
            "Invoice Screen"
        } else if (fragment is MapFragment) {
            "Map Screen"
        } else if (fragment is SelmeViaFragment) {
            "Shared Trips List Screen"
        } else if (fragment is TripFragment) {
            "Trip Detail Screen"
        }else if (fragment is MelvoRiaMyTeamFragment) {
            "Champion League My Team Screen"
        }
        else if (fragment is MelvoRiaMyProfileFragment) {
            "Champion League My Profile Screen"
        }
        else if (fragment is MelvoRiaHomeFragment) {
            "Champion League Home Screen"
        }
        else {
            "FirebaseAnalyticHelper"
        }
    }


}
