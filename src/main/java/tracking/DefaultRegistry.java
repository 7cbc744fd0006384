package tracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared registry of validators: keeps each one registered, once.
 */
public class DefaultRegistry implements IdPhotoModule {
    private final List<AdValidator> validators = new CopyOnWriteArrayList<>();

    @Override
    public void register(AdValidator manager) {
        if (manager != null && !validators.contains(manager)) {
            validators.add(manager);
        }
    }
}
