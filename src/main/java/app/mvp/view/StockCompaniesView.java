/*
 * Extends BaseView with one setter taking a raw List of stock companies.
 */
package app.mvp.view;

import java.util.List;

public interface StockCompaniesView extends BaseView {
    void setStockCompanies(List stockCompanies);
}
