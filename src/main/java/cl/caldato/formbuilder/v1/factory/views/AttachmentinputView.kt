/*
 * Builds a file attachment input from the attachment_input_view layout, with a title, a required
 * asterisk, a file counter and a warning line. readOnly hides the add button, and showClear uses
 * it to pick which counter pair shows the size of attachmentList. verifyRequired runs
 * AttachmentValidator on the property's main value count and rules, then shows the result. Set
 * readOnly before required and attachmentList, because their setters read it.
 */
package cl.caldato.formbuilder.v1.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.v1.factory.validators.AttachmentValidator
import cl.caldato.formbuilder.v1.factory.validators.AttachmentValidatorResult

class AttachmentinputView(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {

    private lateinit var textView:TextView
    lateinit var requiredView:TextView
    lateinit var commentButton:FrameLayout
    lateinit var inputContainer:ConstraintLayout
    /**
     * These getters call findViewById on each access, so they only work once init has inflated the
     * layout.
     */
    private val addAttachment: View get() = findViewById(R.id.addAttachment)
    private val fileCounter: TextView get() = findViewById(R.id.fileCounter)
    private val fileCounter_answer: TextView get() = findViewById(R.id.fileCounter_answer)
    private val textView2: View get() = findViewById(R.id.textView2)
    private val textView_answer: View get() = findViewById(R.id.textView_answer)
    private val warningMessage: TextView get() = findViewById(R.id.warningMessage)

    var title:String? =""
        set(value) {
            if (value != null) {
                textView.text=value
            }
            field = value
        }

    /**
     * The asterisk depends on readOnly at the moment required is set; later readOnly changes do
     * not update it.
     */
    override var required: Boolean =false
        set(value) {
            if (value&&!readOnly){
                requiredView.text =context.getString(R.string.asterisk)
            }else{
                requiredView.text =""
            }
            field = value
        }

    var rules:FileRules?=null
    var expression:String=""
    /**
     * Only assigning a new list refreshes the counter; adding to the existing list does not.
     */
    var attachmentList:ArrayList<String> = arrayListOf()
        set(value) {
            field=value
            showClear()
        }

    /**
     * Only toggles the add button; the counter views switch mode on the next showClear call.
     */
    var readOnly=false
        set(value) {
            if (value){
                field=value
                addAttachment.visibility=View.GONE
            }else{
                field=value
                addAttachment.visibility=View.VISIBLE
            }
        }

    init {
        inflate(context, R.layout.attachment_input_view, this)
        // The title view must be found before title is assigned below, because its setter writes
        // to it.
        textView =findViewById(R.id.title)
        requiredView =findViewById(R.id.required)
        commentButton=findViewById(R.id.commentButton)
        inputContainer=findViewById(R.id.inputContainer)

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.TextinputView)
        title=a.getString(R.styleable.TextinputView_title)

        a.recycle()
        showWarning("")
        showClear()
        markAsFilled()

    }
    /**
     * Writes the count into the read-only or the editable counter and hides the other pair; three
     * attachments format the counter string with 3.
     */
    private fun showClear() {
        val size = attachmentList.size

        if (readOnly) {
            fileCounter_answer.text=String.format(context.getString(R.string.counter), size)
            fileCounter.visibility=View.GONE
            textView2.visibility=View.GONE

            fileCounter_answer.visibility=View.VISIBLE
            textView_answer.visibility=View.VISIBLE

        }else{
            fileCounter.text=String.format(context.getString(R.string.counter), size)
            fileCounter.visibility=View.VISIBLE
            textView2.visibility=View.VISIBLE

            fileCounter_answer.visibility=View.GONE
            textView_answer.visibility=View.GONE
        }

    }


    override fun verifyRequired(): Boolean {
        // A null property or value list counts as zero files; rules must be set first or the
        // non-null assertion throws.
        val numberOfFiles=  property?.mainValues?.size?:0
        val validator= AttachmentValidator(numberOfFiles,rules!!.range,required)
        showWarning(validator.isValid())
        return validator.isValid()==AttachmentValidatorResult.VALID
    }

    /**
     * An empty message hides the line with INVISIBLE, so it keeps its space in the layout.
     */
    override fun showWarning(msg: String) {
        if (msg.isNotEmpty()){
            warningMessage.text=msg
            warningMessage.visibility=VISIBLE
        }else{
            warningMessage.text=""
            warningMessage.visibility= INVISIBLE
        }
    }

    fun markAsFilled(){
    }

    override fun post() {
        this.keywords = listOf(uuid,"$uuid-comment")
    }

    fun showWarning(code:AttachmentValidatorResult){
        // Only NOT_IN_RANGE produces text, formatted with the minimum and maximum; any other
        // result clears the warning.
        val msg=when(code){
            AttachmentValidatorResult.NOT_IN_RANGE->{
                String.format(context.getString(R.string.max_min), rules!!.range.minimum, rules!!.range.maximum)
            }
            else -> ""
        }
        showWarning(msg)
    }



}
