/*
 * Supplies GamesViewModel instances from Injection as a function object; its shared instance is
 * the factory SportGamePayActivity hands to BaseViewModelFactory.
 */
package com.dorteren.sport.main.game.view

import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.game.viewmodel.GamesViewModel

internal class SportGamePayActivityViewModelSource : () -> GamesViewModel {
    override fun invoke(): GamesViewModel {
        return Injection.provideGamesViewModel()
    }

    companion object {
        val instance = SportGamePayActivityViewModelSource()
    }
}
