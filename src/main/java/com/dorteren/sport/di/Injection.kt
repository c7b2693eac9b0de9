/*
 * Builds ViewModels by hand, each over a newly constructed repository, for use as factory
 * creators. Every call returns a new instance; ViewModelProvider, not this object, keeps one per
 * owner. Many functions are aliases that delegate to the same builder.
 */
package com.dorteren.sport.di

import com.dorteren.sport.main.deposit.viewmodel.BankViewModel
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.deposit.viewmodel.GcashViewModel
import com.dorteren.sport.main.deposit.viewmodel.SecurityViewModel
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.main.newnews.viewmodel.NewsPageViewModel
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.main.withdrawal.viewmodel.WithDrawalViewModel
import com.dorteren.sport.repository.BgoBankRepository
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.repository.DepositRepository
import com.dorteren.sport.repository.GamesRepository
import com.dorteren.sport.repository.GcashRepository
import com.dorteren.sport.repository.HomeRepository
import com.dorteren.sport.repository.NewsRepository
import com.dorteren.sport.repository.SecurityRepository
import com.dorteren.sport.repository.WithdrawalRepository

/**
 * Creators handed to BaseViewModelFactory: each call builds a new ViewModel over a new repository.
 * Several names create the same CutomerViewModel.
 */
object Injection {

    /**
     * Returns this same object, for callers that expect an instance accessor.
     */
    val instance: Injection get() = this

    /**
     * Every alias below, provideRepository and provideLoginRegisterRepo included, returns a new
     * CutomerViewModel and not a repository.
     */
    fun provideCustomerViewModel() = CutomerViewModel(CustomerRepository())
    fun provideCutomerViewModel() = provideCustomerViewModel()
    fun provideRepository() = provideCustomerViewModel()
    fun provideCustomerRepository() = provideCustomerViewModel()
    fun provideLoginRegisterRepo() = provideCustomerViewModel()
    fun provideViewModelContext() = provideCustomerViewModel()

    fun provideDepositViewModel() = DepositViewModel(DepositRepository())
    fun getDepositViewModel() = provideDepositViewModel()

    fun provideBgoHomeViewModel() = BgoHomeViewModel(HomeRepository())
    fun provideHomeViewModel() = provideBgoHomeViewModel()

    fun provideGamesViewModel() = GamesViewModel(GamesRepository())
    fun getGamesViewModel() = provideGamesViewModel()
    /**
     * Returns a GamesViewModel, the same as provideGamesViewModel.
     */
    fun provideGamesViewModelFactory() = provideGamesViewModel()

    fun provideSecurityViewModel() = SecurityViewModel(SecurityRepository())

    fun provideGcashViewModel() = GcashViewModel(GcashRepository())

    fun provideWithDrawalViewModel() = WithDrawalViewModel(WithdrawalRepository())

    fun provideNewsPageViewModel() = NewsPageViewModel(NewsRepository())

    fun provideBankViewModel() = BankViewModel(BgoBankRepository())
    /**
     * A getter, so each read builds a new BankViewModel and repository; keep the result when one
     * instance is needed.
     */
    val bankModel: BankViewModel get() = provideBankViewModel()
}
