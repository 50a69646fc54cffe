package captions

import com.amazon.sye.CCDisplay

/**
 * Runnable whose payload type is chosen by classId: 0 means (CCManager, CCDisplay), which renders
 * the display on every caption renderer.
 */
class DispatchRunnable : Runnable
{
    val classId:Int
    val arg0: Any
    val arg1: Any

    constructor(classId1:Int, arg0_1: Any, arg1_1: Any)
    {
        classId = classId1
        arg0 = arg0_1
        arg1 = arg1_1
    }
    override fun run()
    {
        when(classId)
        {
            0 ->
            {
                val caller = arg0 as CCManager
                var disp = arg1 as CCDisplay
                // Holding the renderers lock during iteration stops the list from changing while
                // it is being walked.
                synchronized(caller.renderers) {
                    caller.renderers.forEach({
                        it.render(disp)
                    })
                }
            }
        }
    }
}
