/*
 * Declares Koin dependency-injection modules for the app: one maps each screen ViewModel to a
 * factory, and the other holds no definitions. Each factory passes one argument resolved by get(),
 * so a module loaded alongside this one must define that type, or the lookup fails when the
 * ViewModel is first requested.
 */
package app.di

import com.alroren.shelllistening.module.home.HomeViewModel
import com.alroren.shelllistening.module.home_tab.HomeTabViewModel
import com.alroren.shelllistening.module.mine.MineViewModel
import com.alroren.shelllistening.module.new_word.NewWordListViewModel
import com.alroren.shelllistening.module.oral.OralListViewModel
import com.alroren.shelllistening.module.oral.OralPracticeViewModel
import com.alroren.shelllistening.module.phonetic.ConsonantViewModel
import com.alroren.shelllistening.module.phonetic.PhoneticLearningViewModel
import com.alroren.shelllistening.module.phonetic.PronunciationSkillViewModel
import com.alroren.shelllistening.module.phonetic.VowelViewModel
import com.alroren.shelllistening.module.splash.guide.GuideViewModel
import com.alroren.shelllistening.module.vip.VipViewModel
import com.alroren.shelllistening.module.word.DetailViewModel
import com.alroren.shelllistening.module.word.ReadViewModel
import com.alroren.shelllistening.module.word.SpellViewModel
import com.alroren.shelllistening.module.word.WordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    /**
     * The viewModel DSL keeps each instance in the Android ViewModel store, so a screen gets the
     * same instance again after a configuration change instead of a new one.
     */
    val viewModelModule = module {

        // get() takes its type from the constructor parameter, so changing a constructor's
        // parameter type changes which definition Koin looks up.
        viewModel { NewWordListViewModel(get()) }
        viewModel { HomeTabViewModel(get()) }

        viewModel { GuideViewModel(get()) }
        viewModel { PronunciationSkillViewModel(get()) }
        viewModel { VowelViewModel(get()) }
        viewModel { ConsonantViewModel(get()) }

        viewModel { PhoneticLearningViewModel(get()) }
        viewModel { SpellViewModel(get()) }
        viewModel { ReadViewModel(get()) }
        viewModel { DetailViewModel(get()) }
        viewModel { WordViewModel(get()) }

        viewModel { OralPracticeViewModel(get()) }
        viewModel { OralListViewModel(get()) }

        viewModel { VipViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { MineViewModel(get()) }
    }

    /**
     * Loading this module registers nothing.
     */
    val emptyModule = module {

    }

}
