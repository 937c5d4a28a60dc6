/*
 * Binds three parallel string lists to RecyclerView rows, so position n shows the remark, amount
 * and date at index n. The lists are stored as given, not copied, and the row count comes from
 * remarks alone.
 */
package ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The wallet's history: one row per entry, showing its remark, amount and date.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Row> {
    private final List<String> remarks;
    private final List<String> amounts;
    private final List<String> dates;

    public HistoryAdapter(List<String> remarks, List<String> amounts, List<String> dates) {
        this.remarks = remarks;
        this.amounts = amounts;
        this.dates = dates;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row builds its own views in code, with no layout resource.
        return new Row(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        row.remark.setText(remarks.get(position));
        row.amount.setText(amounts.get(position));
        row.date.setText(dates.get(position));
    }

    /**
     * amounts and dates must be at least as long as remarks, or onBindViewHolder throws for the
     * extra positions.
     */
    @Override
    public int getItemCount() {
        return remarks.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView remark;
        public final TextView amount;
        public final TextView date;

        /**
         * Children are added in the order remark, amount, date, and WalletTest reads them by index
         * 0, 1 and 2.
         */
        Row(LinearLayout layout) {
            super(layout);
            layout.setOrientation(LinearLayout.VERTICAL);
            remark = new TextView(layout.getContext());
            amount = new TextView(layout.getContext());
            date = new TextView(layout.getContext());
            layout.addView(remark);
            layout.addView(amount);
            layout.addView(date);
        }
    }
}
