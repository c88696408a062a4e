/*
 * Extends BaseView with eight setters for market sections: two take typed response models, and the
 * other six take raw Lists whose element types the compiler does not check.
 */
package app.mvp.view;

import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;

import java.util.List;

public interface MarketDataView extends BaseView {
    /**
     * Implementers must cast each element to whatever type the caller put in the list.
     */
    void setSearchData(List searchResponseModels);

    void setCommoditiesData(List commodities);

    void setCurrencies(List currencies);

    void setSensexNiftyData(SensexNiftyResponseModel responseModel);

    void setFeaturedStocksData(FeatureStocksDataModel dataModel);

    void setTopGainersData(List gainers);

    void setTopLoosersData(List losers);

    void setTrendingNewsData(List articles);
}
