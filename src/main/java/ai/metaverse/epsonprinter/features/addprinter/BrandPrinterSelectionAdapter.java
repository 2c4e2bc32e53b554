/*
 * Feeds a RecyclerView with the display names of printer brands for a selection list. The
 * constructor copies each brand constant's display name into a list once, in declaration order.
 * getItemCount reports that list's size, onCreateViewHolder inflates one item binding per row, and
 * onBindViewHolder passes the string at the row position to the holder, which writes it into the
 * name view. The list is never replaced or modified after construction, so the items shown do not
 * change.
 */
package ai.metaverse.epsonprinter.features.addprinter;

import ai.metaverse.epsonprinter.databinding.ItemPrinterBottomSheetBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrandPrinterSelectionAdapter extends RecyclerView.Adapter<BrandPrinterSelectionAdapter.BrandPrinterSelectionHolder> {
    /**
     * Set once in the constructor; index i holds the display name of the i-th constant of
     * values().
     */
    private final List<String> brandPrinterList;

    /**
     * Constant names cannot contain spaces or symbols such as '&' or '+', so each brand keeps its
     * shown text in displayName; for example, TA_Triumph_Adler shows as "TA Triumph-Adler".
     */
    public enum BrandPrinterSelection {
        Epson("Epson"),
        Riso("Riso"),
        Canon("Canon"),
        Brother("Brother"),
        HP("HP"),
        Pantum("Pantum"),
        Lexmark("Lexmark"),
        Ricoh("Ricoh"),
        Kyocera("Kyocera"),
        Sharp("Sharp"),
        Samsung("Samsung"),
        Konica("Konica"),
        TA_Triumph_Adler("TA Triumph-Adler"),
        Savin("Savin"),
        Lanier("Lanier"),
        Toshiba("Toshiba"),
        Gestetner("Gestetner"),
        NRG("NRG"),
        Xerox("Xerox"),
        OKI("OKI"),
        Olivetti("Olivetti"),
        Fuji_Xerox("Fuji Xerox"),
        Develop("Develop"),
        Sindoh("Sindoh"),
        Infotec("Infotec"),
        Aurora("Aurora"),
        Dell("Dell"),
        Muratec("Muratec"),
        Panasonic("Panasonic"),
        FUJIFILM("FUJIFILM"),
        Deli("Deli"),
        NEC("NEC"),
        Lenovo("Lenovo"),
        Star_Micronics("Star Micronics"),
        NTT("NTT"),
        KODAK("KODAK"),
        Xiaomi("Xiaomi"),
        GG("G&G"),
        f_imaging("f+ imaging"),
        ZINK("ZINK"),
        LG("LG"),
        Prink("Prink"),
        Rollo("Rollo");


        public final String displayName;

        BrandPrinterSelection(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Returns a new array holding every constant in declaration order, the same order as
         * values().
         */
        public static final BrandPrinterSelection[] getAll() {
            return new BrandPrinterSelection[]{Epson, Riso, Canon, Brother, HP, Pantum, Lexmark, Ricoh, Kyocera, Sharp, Samsung, Konica, TA_Triumph_Adler, Savin, Lanier, Toshiba, Gestetner, NRG, Xerox, OKI, Olivetti, Fuji_Xerox, Develop, Sindoh, Infotec, Aurora, Dell,
            Muratec, Panasonic, FUJIFILM, Deli, NEC, Lenovo, Star_Micronics, NTT, KODAK, Xiaomi, GG, f_imaging, ZINK, LG, Prink, Rollo};
        }

        public final String getDisplayName() {
            return this.displayName;
        }
    }

    public BrandPrinterSelectionAdapter() {
        BrandPrinterSelection[] allBrandPrinter = BrandPrinterSelection.values();
        // Presized to the number of brands, since exactly one name is added per constant.
        ArrayList<String> arrayList = new ArrayList<>(allBrandPrinter.length);
        for (BrandPrinterSelection brandPrinterSelection : allBrandPrinter) {
            arrayList.add(brandPrinterSelection.getDisplayName());
        }
        this.brandPrinterList = arrayList;
    }

    @Override
    public void onBindViewHolder(BrandPrinterSelectionHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView supplies a position from 0 up to getItemCount() minus one, so the list
        // lookup stays in range.
        holder.bind(this.brandPrinterList.get(position));
    }

    @Override
    public BrandPrinterSelectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself, but parent is
        // still passed so the root's layout params are resolved against it.
        ItemPrinterBottomSheetBinding inflate = ItemPrinterBottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …rent, false\n            )");
        return new BrandPrinterSelectionHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.brandPrinterList.size();
    }

    public final class BrandPrinterSelectionHolder extends RecyclerView.ViewHolder {
        private final ItemPrinterBottomSheetBinding binding;
        /**
         * Read from itemView after super() has set it; bind does not use it.
         */
        private final Context context;

        public BrandPrinterSelectionHolder(ItemPrinterBottomSheetBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.context = this.itemView.getContext();
        }

        public final void bind(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemPrinterBottomSheetBinding itemPrinterBottomSheetBinding = this.binding;
            itemPrinterBottomSheetBinding.tvName.setText(item);
            // Clears focusability on each bind, so a recycled row cannot keep a focusable state
            // from earlier use.
            itemPrinterBottomSheetBinding.container.setFocusable(false);
        }
    }
}
