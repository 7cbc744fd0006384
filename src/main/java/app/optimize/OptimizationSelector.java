/*
 * Picks one label from a list of OptItem candidates. It narrows the list through four filters in a
 * fixed order and then takes the highest weight. Each filter falls back to its input when nothing
 * passes, so the filters narrow the list but never empty it; only an empty input reaches the end
 * empty.
 */
package app.optimize;

import java.util.ArrayList;
import java.util.List;

import app.log.LogHub;

import app.optimize.model.OptItem;

public class OptimizationSelector {

    /**
     * Keeps only the items at the highest level seen, clearing earlier results whenever a higher
     * level appears. For levels [1,3,2,3], the 1 is cleared when the first 3 arrives, the 2 is
     * logged as low, and the two 3s remain. Because maxLevel starts at 0, negative levels never
     * match; if all levels are negative the input list is returned.
     */
    private List<OptItem> filterByMaxLevel(List<OptItem> list) {
        int maxLevel = 0;
        List<OptItem> result = new ArrayList<>();
        for (OptItem item : list) {
            if (item.level() > maxLevel) {
                result.clear();
                maxLevel = item.level();
            }
            if (item.level() == maxLevel) {
                result.add(item);
            } else {
                LogHub.logger.info("OptimizationCenter", "condition Low level");
            }
        }
        return !result.isEmpty() ? result : list;
    }

    private List<OptItem> filterByZeroFlag(List<OptItem> list) {
        List<OptItem> result = new ArrayList<>();
        for (OptItem item : list) {
            if (item.flag() == 0) {
                result.add(item);
            }
        }
        return !result.isEmpty() ? result : list;
    }

    private List<OptItem> filterByKindOne(List<OptItem> list) {
        List<OptItem> result = new ArrayList<>();
        for (OptItem item : list) {
            if (item.kind() == 1) {
                result.add(item);
            }
        }
        return !result.isEmpty() ? result : list;
    }

    private List<OptItem> filterNonNegative(List<OptItem> list) {
        List<OptItem> result = new ArrayList<>();
        for (OptItem item : list) {
            // Keeps items whose score is above -1.
            if (item.score() > -1) {
                result.add(item);
            }
        }
        return !result.isEmpty() ? result : list;
    }

    /**
     * The order matters: score, then kind 1, then flag 0, then maximum level. Because each step
     * falls back to its input, a list with no kind-1 items, for example, passes through that step
     * unchanged.
     */
    public String pickBestLabel(List<OptItem> raw) {
        List<OptItem> filtered = filterNonNegative(raw);
        filtered = filterByKindOne(filtered);
        filtered = filterByZeroFlag(filtered);
        filtered = filterByMaxLevel(filtered);

        // Returned as "" when the list is empty, or when no item has a weight of 0 or more.
        String best = "";
        if (filtered.size() > 0) {
            int bestVal = 0;
            for (OptItem item : filtered) {
                // With >= starting from 0, ties go to the last item, and negative weights are
                // never picked. For weights [2,5,5] the third item's label wins.
                if (item.weight() >= bestVal) {
                    bestVal = item.weight();
                    best = item.label();
                }
            }
        }
        return best;
    }
}
