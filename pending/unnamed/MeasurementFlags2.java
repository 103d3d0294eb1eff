/*
 * Defines two configuration flags, created once from the shared flag factory when the class loads,
 * the first defaulting to true and the second to false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final ConfigFlag fixAppUpdateLogging;
    public static final ConfigFlag fixServiceRequestOrdering;

    static {
        MeasurementSupport factory = FlagStore.flagFactory;
        fixAppUpdateLogging = factory.createFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = factory.createFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
