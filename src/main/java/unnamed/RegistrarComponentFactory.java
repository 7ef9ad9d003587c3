/*
 * Firebase component factory whose type field picks the result of create: type 0 gives a scheduled
 * executor service, and any other value delegates to the transport registrar with the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int type;

    public RegistrarComponentFactory(int type) {
        this.type = type;
    }

    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                // Type 0 ignores the container entirely.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return TransportRegistrar.b(componentContainer);
        }
    }
}
