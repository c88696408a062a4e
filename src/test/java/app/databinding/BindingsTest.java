/*
 * Checks the layouts' binding classes against real inflated views. Each test inflates a layout and
 * builds its binding with inflate or bind. It then asserts that the named fields are the very view
 * objects found under their ids. The found helper does those checks in id and field pairs, and
 * missingViewIsNamed covers the exception bind throws when a required view is absent.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android resources and views, so layouts inflate without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private Context ctx;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Wraps the application in the theme looked up by name, so layouts inflate with the app's
        // theme instead of the bare application; getIdentifier gives 0 when no such style exists.
        ctx = new ContextThemeWrapper(app, app.getResources().getIdentifier("AppTheme", "style", app.getPackageName()));
        inflater = LayoutInflater.from(ctx);
    }

    private View inflate(int layout) {
        // With a null parent and no attach, the layout's own root view is returned, which is what
        // bind expects to receive.
        return inflater.inflate(layout, null, false);
    }

    /** Each (id, field) pair: the field is the view found under that id in root. */
    private static void found(View root, Object... pairs) {
        // Steps two at a time: pairs[i] is an Integer id and pairs[i + 1] the expected view. An
        // odd count fails on the last id's missing partner.
        for (int i = 0; i < pairs.length; i += 2) {
            View view = root.findViewById((Integer) pairs[i]);
            assertNotNull(view);
            // assertSame demands the same instance. findViewById returns the first match in
            // depth-first order, so a duplicate id earlier in the tree would fail here.
            assertSame(view, pairs[i + 1]);
        }
    }

    @Test
    public void listItemInflatesBothLayouts() {
        // inflate and inflateList fill the same list field from two layouts: under recycler in the
        // first, under content in the second.
        ListItemBinding item = ListItemBinding.inflate(inflater);
        found(item.root, R.id.recycler, item.list);
        ListItemBinding list = ListItemBinding.inflateList(inflater);
        found(list.root, R.id.content, list.list);
    }

    @Test
    public void listPanelBindsThePollPanel() {
        View root = inflate(R.layout.list_panel);
        ListPanelBinding b = ListPanelBinding.bind(root);
        // bind keeps the view it was given as root.
        assertSame(root, b.root);
        found(root, R.id.options, b.list, R.id.title, b.titleText, R.id.subtitle, b.subtitleText, R.id.arrow, b.icon);
    }

    @Test
    public void recyclerListContainerAndRatingInflate() {
        RecyclerListBinding list = RecyclerListBinding.inflate(inflater);
        found(list.root, R.id.image, list.imageView, R.id.list, list.recyclerView);
        ContainerBinding container = ContainerBinding.inflate(inflater);
        // The container is checked only for its frame and a non-null contentBinding, not for which
        // view that binding wraps.
        assertNotNull(container.root.findViewById(R.id.frame));
        assertNotNull(container.contentBinding);
        RatingItemBinding rating = RatingItemBinding.inflate(inflater);
        found(rating.root, R.id.rating, rating.ratingBar, R.id.submit, rating.submitButton, R.id.rating_title, rating.titleText);
    }

    @Test
    public void loadingBarAndImageGridBind() {
        View bar = inflate(R.layout.loading_bar);
        // The loading bar binding's rootLayout is the inflated root itself.
        assertSame(bar, LoadingBarBinding.bind(bar).rootLayout);
        View grid = inflate(R.layout.image_grid);
        ImageGridBinding g = ImageGridBinding.bind(grid);
        assertSame(grid, g.root);
        // A sample of the grid's ids is checked, not each field.
        found(grid, R.id.grid_image1, g.imageOne, R.id.grid_image4, g.imageFour, R.id.grid_content, g.contentLayout,
                R.id.grid_list, g.recyclerView, R.id.grid_image5, g.imageFive, R.id.grid_image10, g.imageTen);
    }

    @Test
    public void detailScrollBinds() {
        View root = inflate(R.layout.detail_scroll);
        DetailScrollBinding b = DetailScrollBinding.bind(root);
        // The scroll view field is the root itself, and footerText is the view under the shared
        // title id.
        assertSame(root, b.scrollView);
        found(root, R.id.header_text, b.headerText, R.id.body_text, b.bodyText, R.id.option_text5, b.optionText5,
                R.id.option_layout1, b.optionLayout1, R.id.option_image3, b.optionImage3, R.id.footer_layout, b.footerLayout,
                R.id.footer_image, b.footerImage, R.id.title, b.footerText);
    }

    @Test
    public void cardItemBindsWithItsHeader() {
        View root = inflate(R.layout.card_item);
        CardItemBinding b = CardItemBinding.bind(root);
        // Both rootCard and cardView are the root, so one view serves two fields.
        assertSame(root, b.rootCard);
        assertSame(root, b.cardView);
        found(root, R.id.first_button, b.firstButton, R.id.label5, b.labelFive, R.id.image_five, b.imageFive,
                R.id.layout_three, b.layoutThree, R.id.button_two, b.buttonTwo);
        View header = root.findViewById(R.id.header);
        // The header's ids are searched from the header view, so the included binding must wrap
        // the views inside that include.
        found(header, R.id.header_image, b.includedBinding.imageView, R.id.header_title, b.includedBinding.titleView);
    }

    @Test
    public void chatScreenBindsWithPanelAndToolbar() {
        View root = inflate(R.layout.chat_screen);
        ChatScreenBinding b = ChatScreenBinding.bind(root);
        assertSame(root, b.rootView);
        // rootView and headerView are both the inflated root.
        assertSame(root, b.headerView);
        found(root, R.id.content_layout, b.contentContainer, R.id.chat_list, b.recyclerView, R.id.spinner, b.selectorView,
                R.id.input, b.inputView, R.id.content, b.labelText, R.id.status, b.statusText, R.id.footer, b.footer);
        // The cast fails with ClassCastException unless panel holds a ListPanelBinding.
        ListPanelBinding panel = (ListPanelBinding) b.panel;
        // The panel binding's root is the chat screen's own poll_panel view, not a separately
        // inflated one.
        assertSame(root.findViewById(R.id.poll_panel), panel.root);
        found(panel.root, R.id.options, panel.list);
        // Only the toolbar's type is checked, not its views.
        assertTrue(b.toolbar instanceof ChatToolbarBinding);
    }

    @Test
    public void missingViewIsNamed() {
        LinearLayout empty = new LinearLayout(ctx);
        // An empty layout lacks every id, and the message names options in its full
        // package:id/name resource form.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ListPanelBinding.bind(empty));
        assertEquals("Missing required view with ID: com.tornevo.core:id/options", e.getMessage());
        // The first missing view is reported, not the first one looked up.
        RecyclerView list = new RecyclerView(ctx);
        // With options now present as a direct child, the next required id, title, is the one
        // reported.
        list.setId(R.id.options);
        empty.addView(list);
        e = assertThrows(NullPointerException.class, () -> ListPanelBinding.bind(empty));
        assertEquals("Missing required view with ID: com.tornevo.core:id/title", e.getMessage());
        // A view nested below a direct child is not found by child lookups.
        LinearLayout outer = new LinearLayout(ctx);
        outer.addView(inflate(R.layout.image_grid));
        // outer holds the grid's root, which holds grid_image1, so the image sits two levels down.
        // bind fails at that first id even though the view exists.
        e = assertThrows(NullPointerException.class, () -> ImageGridBinding.bind(outer));
        assertEquals("Missing required view with ID: com.tornevo.core:id/grid_image1", e.getMessage());
    }
}
