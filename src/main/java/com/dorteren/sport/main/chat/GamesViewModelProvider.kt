/*
 * Supplies the games view model from the injection holder as a no-argument function object.
 */
package com.dorteren.sport.main.chat

import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.game.viewmodel.GamesViewModel

object GamesViewModelProvider : Function0<GamesViewModel> {
    override fun invoke(): GamesViewModel {
        return Injection.provideGamesViewModel()
    }
}
