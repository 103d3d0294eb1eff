package unnamed

/** A click on one entry of a home rail: hands the entry to the rail's callback ([kind] tells the rails apart). */
class AppConfigClickAction(private val item: Any?, private val onClick: Function1<Any?, *>, private val kind: Int) : Action {
    override fun invoke(): Any? {
        onClick(item)
        return Unit
    }
}

/** A click on the campaign at [index] of the home state's campaigns. */
class CampaignClickAction(private val index: Int, private val onClick: Function1<Any?, *>, private val state: RadioHomeState) : Action {
    override fun invoke(): Any? {
        onClick(state.campaigns[index])
        return Unit
    }
}
