/*
 * Shows two competing sides, each with a name, an image and a score, plus the event name and
 * markers for who won or whether it was a draw. setData fills everything from plain strings and
 * remembers the image sources in fields. setResult then fills from a round result, matching the
 * result's participant codes against the round's participant list. It loads an image only for a
 * side whose source is still null, so calling setData first keeps its logos. Every setResult call
 * sets every marker view, so reusing the view for another result leaves no stale state.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.LayoutVersusViewBinding
import com.aldavex.cambodia2023.models.igames.IGameParticipantAthletes
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGameRoundResult
import com.aldavex.cambodia2023.models.igames.getParticipants
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadCircle
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.show

class VersusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child and the
     * binding lives as long as the view.
     */
    private val binding = LayoutVersusViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var eventName: String? = null
    private var firstPartName: String? = null
    private var secondPartName: String? = null
    /**
     * These two sources decide whether setResult loads an image: once non-null, setResult leaves
     * that side's image alone.
     */
    private var firstPartFlag: String? = null
    private var secondPartFlag: String? = null

    fun setData(
        part1Name: String?,
        part1Logo: String?,
        part2Name: String?,
        part2Logo: String?,
        score: String? = null,
        score1: String? = null,
        eventName: String? = null
    ) {
        firstPartName = part1Name
        secondPartName = part2Name
        firstPartFlag = part1Logo
        secondPartFlag = part2Logo
        this.eventName = eventName
        binding.textPart1Name.text = part1Name
        binding.textPart2Name.text = part2Name
        // A null logo skips loading, so the image from any earlier call stays shown.
        part1Logo?.let { binding.imagePart1.loadLogo(it) }
        part2Logo?.let { binding.imagePart2.loadLogo(it) }
        // Both scores default to null, which clears any score shown before.
        binding.textScore.text = score
        binding.textScore1.text = score1
        binding.textEventName.text = eventName
    }

    fun setResult(result: IGameRoundResult, round: IGameRound? = null) {
        // Without a round the list is empty, so no participant matches and names and images from
        // the round are skipped.
        val participants = round?.partAthletesList?.let { it.getParticipants() } ?: ArrayList()
        var participant1: IGameParticipantAthletes.Participant? = null
        var participant2: IGameParticipantAthletes.Participant? = null
        // Every participant is checked against both codes; if two share a code, the last one in
        // the list wins.
        participants.forEach {
            if (result.firstParticipant != null && it.code == result.firstParticipant)
                participant1 = it
            if (result.secondParticipant != null && it.code == result.secondParticipant)
                participant2 = it
        }
        // Assigned even when round is null, which clears an event name set by setData.
        eventName = round?.event
        binding.textEventName.text = eventName
        binding.textResultTitle.visibility = if (result.isNoPart()) View.GONE else View.VISIBLE
        binding.textResultTitle.text = context.getString(result.getResultTitle())

        binding.textScore.text = result.displayFirstScore() ?: ""
        binding.textScore1.text = result.displaySecondScore() ?: ""
        // The name shown becomes the participant's code; with no match, the earlier text stays.
        participant1?.let { binding.textPart1Name.text = it.code }
        participant2?.let { binding.textPart2Name.text = it.code }

        // If the matched participant has no icon, the source stays null and loadCircle gets "", so
        // the next setResult call tries again.
        if (firstPartFlag == null) {
            firstPartFlag = participant1?.icon
            binding.imagePart1.loadCircle(firstPartFlag ?: "")
        }
        if (secondPartFlag == null) {
            secondPartFlag = participant2?.icon
            binding.imagePart2.loadCircle(secondPartFlag ?: "")
        }

        // The checks run in order and the first true one wins. A result that is none of win, loss
        // or draw falls to the last branch, which hides every marker and clears both frames.
        if (result.isFirstPartWin()) {
            binding.labelPart1Win.show()
            binding.labelPart2Win.hide()
            binding.labelPartDraw.hide()
            binding.imagePart1.setBackgroundResource(R.drawable.bg_result_frame)
            binding.imagePart2.setBackgroundColor(Color.TRANSPARENT)
            binding.imagePart1Win.show()
            binding.imagePart2Win.gone()
            binding.lineDraw.gone()
        } else if (result.isSecondPartWin()) {
            binding.labelPart1Win.hide()
            binding.labelPart2Win.show()
            binding.labelPartDraw.hide()
            binding.imagePart1.setBackgroundColor(Color.TRANSPARENT)
            binding.imagePart2.setBackgroundResource(R.drawable.bg_result_frame)
            binding.imagePart1Win.gone()
            binding.imagePart2Win.show()
            binding.lineDraw.gone()
        } else if (result.isDraw()) {
            binding.labelPart1Win.hide()
            binding.labelPart2Win.hide()
            binding.labelPartDraw.show()
            binding.imagePart1.setBackgroundResource(R.drawable.bg_draw_frame)
            binding.imagePart2.setBackgroundResource(R.drawable.bg_draw_frame)
            binding.lineDraw.show()
            binding.imagePart1Win.gone()
            binding.imagePart2Win.gone()
        } else {
            binding.labelPart1Win.hide()
            binding.labelPart2Win.hide()
            binding.labelPartDraw.hide()
            binding.imagePart1.setBackgroundColor(Color.TRANSPARENT)
            binding.imagePart2.setBackgroundColor(Color.TRANSPARENT)
            binding.imagePart1Win.gone()
            binding.imagePart2Win.gone()
            binding.lineDraw.gone()
        }
    }

}

/**
 * The HTML is parsed and toString keeps only the text, so tags and styling are dropped.
 */
fun String.getHtmlMessage(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT).toString()
