/*
 * Loads the country list through CountriesUseCase, turns it into list items with
 * CountriesItemBuilder and filters it by search text, all by way of wishes handled in reduce.
 * Loading and filtering first put skeleton placeholders into the state. Follow-up wishes sent
 * through intentions then replace them: CountriesLoaded and ItemsLoaded on success, or ShowError.
 * The raw CountryDTO list is kept in State.countries, so filtering, selection and Rebuild work on
 * it without fetching again.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.builders.CountriesItemBuilder
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.internal.network.utils.RequestError as NetworkError
import com.welvono.sdk.feature.info.usecases.CountriesUseCase
import java.util.Locale

@SuppressLint("StaticFieldLeak")
internal class CountriesViewModel(
    private val context: Context,
    private val countriesUseCase: CountriesUseCase,
    private val countriesItemBuilder: CountriesItemBuilder,
) : BaseViewModel<CountriesViewModel.Wish, CountriesViewModel.State, CountriesViewModel.Effect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    // Placeholder items shown while countries are loading
    private val skeletonItems = mutableListOf<Item>()

    init {
        // Ten skeleton items are built once and reused as the placeholder list by both
        // LoadCountries and FilterCountries.
        repeat(10) {
            skeletonItems.add(SearchResultSkeletonItem())
        }
    }

    sealed class Wish {
        object LoadCountries : Wish()
        class CountriesLoaded(val countries: List<CountryDTO>) : Wish()
        class FilterCountries(val text: String) : Wish()

        class SelectCountry(val code: String) : Wish()
        object Rebuild : Wish()
        class ShowError(val item: ErrorLoadingItem) : Wish()
        class ItemsLoaded(val items: List<Item>) : Wish()
    }

    sealed class Effect

    data class State(
        val items: List<Item> = emptyList(),
        val countries: List<CountryDTO> = emptyList()
    )

    /**
     * Returns the next state computed from the current one; for LoadCountries and FilterCountries
     * the real items are set later by the wishes their helpers queue.
     */
    override fun reduce(wish: Wish): State {
        var state = state.value

        when (wish) {
            is Wish.LoadCountries -> {
                // The fetch is launched in viewModelScope, so this call returns the skeleton state
                // and the loaded items arrive through later wishes.
                getCountries()
                state = state.copy(items = skeletonItems)
            }

            is Wish.CountriesLoaded -> {
                state = state.copy(
                    countries = wish.countries
                )
            }

            is Wish.SelectCountry -> {
                // State is returned unchanged here; the selection only reaches the builder, and a
                // Rebuild wish rebuilds items from the stored countries.
                countriesItemBuilder.selectCountry(state.countries, wish.code)
            }

            is Wish.Rebuild -> {
                state = state.copy(items = countriesItemBuilder.buildItems(state.countries))
            }

            is Wish.ItemsLoaded -> {
                state = state.copy(
                    items = wish.items
                )
            }

            is Wish.FilterCountries -> {
                // showCountries runs synchronously and queues ItemsLoaded, while this call still
                // returns skeletons that the queued wish then replaces.
                showCountries(state.countries, wish.text)
                state = state.copy(items = skeletonItems)
            }

            is Wish.ShowError -> {
                state = state.copy(
                    items = listOf(wish.item)
                )
            }
        }

        return state
    }

    /**
     * code is null on the first call and non-null only on the English retry, which keeps the 403
     * retry from repeating. Example: a 403 with code null calls getCountries("en"), and a second
     * 403 then has code "en" and ends in ShowError.
     */
    private fun getCountries(code: String? = null) {
        viewModelScope.launch {
            val result = countriesUseCase.getCountries(code)
            result.onSuccess { countries ->
                if (countries.isNotEmpty()) {
                    val items = countriesItemBuilder.buildItems(countries)

                    // CountriesLoaded is queued before ItemsLoaded, so the raw list is stored
                    // along with the items built from it.
                    intentions.trySend(Wish.CountriesLoaded(countries))
                    intentions.trySend(Wish.ItemsLoaded(items))
                } else {
                    // A successful but empty result is shown as a load error carrying a bare
                    // Throwable.
                    intentions.trySend(
                        Wish.ShowError(
                            ErrorLoadingItem(
                                throwable = Throwable(),
                                bgColor = context.getColorFromAttr(R.attr.ta_elevationSurface2),
                            )
                        )
                    )
                }
            }
            result.onFailure {
                // A forbidden response is retried with the English language code
                if (it is NetworkError.HttpException && it.code == 403 && code == null) {
                    getCountries(Locale.ENGLISH.language)
                } else {
                    intentions.trySend(
                        Wish.ShowError(
                            ErrorLoadingItem(
                                throwable = it,
                                bgColor = context.getColorFromAttr(R.attr.ta_elevationSurface2),
                            )
                        )
                    )
                }
            }
        }
    }

    private fun showCountries(countries: List<CountryDTO>, text: String) {
        val result = countriesItemBuilder.filterItems(countries, text)

        // A filter result that holds only a single SpacerItem is treated as no country matching,
        // so a zero-data item is shown instead.
        if (result.size == 1 && result.last() is SpacerItem) {
            intentions.trySend(
                Wish.ItemsLoaded(
                    listOf(
                        ZeroDataItem(
                            image = R.drawable.ta_img_zero_data,
                            title = R.string.ta_default_zero_data_title,
                            subtitle = R.string.ta_default_zero_data_subtitle
                        )
                    )
                )
            )
        } else {
            intentions.trySend(
                Wish.ItemsLoaded(
                    result
                )
            )
        }
    }
}
