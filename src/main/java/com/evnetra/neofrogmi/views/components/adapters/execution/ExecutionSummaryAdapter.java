/*
 * Builds summary cards for screens, telling the user how much work each screen still needs. Page
 * screens show a count of their unfinished questions that were not skipped by a fork, and the text
 * line is hidden when that count is zero. Repetition screens always show how many repetitions are
 * left, using a rule based on the screen's minimum. Clicks are forwarded with the bound position
 * to the base class's onItemClickListener.
 */
package com.evnetra.neofrogmi.views.components.adapters.execution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2;

import io.realm.Realm;
import io.realm.RealmResults;

public class ExecutionSummaryAdapter extends RealmRecyclerViewAdapter2<ScreenModel, ExecutionSummaryAdapter.ViewHolder> {


    public ExecutionSummaryAdapter(Context context, Realm realm, RealmResults<ScreenModel> results, boolean automaticUpdate) {
        super(context, realm, results, automaticUpdate);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Reads straight from the base class's results rather than through getItem.
        ScreenModel screenModel = results.get(position);
        if (screenModel.getType().equals(ScreenModel.Companion.getTYPE_PAGE())) {
            holder.mIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_assignment_black_18dp));
            // The count is worked out twice when it is positive, once for the test and once for
            // the text, and each call walks all questions of the screen.
            if (getRequiredUnansweredQuestions(screenModel) > 0) {
                holder.mSubText.setVisibility(View.VISIBLE);
                holder.mSubText.setText(
                        String.format(
                                context.getString(R.string.you_have_x_required_questions_left_to_answer),
                                getRequiredUnansweredQuestions(screenModel)
                        )
                );
            } else {
                holder.mSubText.setVisibility(View.GONE);
            }
        } else if (screenModel.getType().equals(ScreenModel.Companion.getTYPE_REPETITION())) {
            holder.mIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.repeater_card_ic));
            holder.mSubText.setVisibility(View.VISIBLE);
            holder.mSubText.setText(
                    String.format(
                            context.getString(R.string.repetitions_are_left),
                            getUnansweredRepetitions(screenModel)
                    )
            );
        }
        // The title is set for every type, including screens that match neither branch above. For
        // those the icon and sub text keep whatever the recycled card held.
        holder.mText.setText(screenModel.getTitle());

        // The position captured here is the one given to this bind. onItemClickListener is used
        // without a null check, so it must be assigned before a card can be tapped.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent, so the card root's layout_ attributes are not resolved against
        // the RecyclerView's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.card_summary_screen, null);
        return new ViewHolder(view);
    }

    /**
     * Counts questions that are neither finished nor fork-skipped. The count is 0 for a screen
     * with no questions, which hides the sub text.
     */
    private int getRequiredUnansweredQuestions(ScreenModel screenModel) {
        int count = 0;

        for (QuestionModel questionModel : screenModel.getQuestions()) {
            if (!questionModel.isFinished() && !questionModel.isFork_skipped()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * finished is the number of finished nodes. If finished is below the minimum, the shortfall
     * is returned; otherwise the unfinished node count is returned. Examples: minimum 3
     * with 1 finished gives 2. Minimum 3 with 3 finished and 5 nodes gives 2. Minimum 2 with
     * 4 finished and 5 nodes gives 1.
     */
    private int getUnansweredRepetitions(ScreenModel screenModel) {
        int executedRepetitions = 0;

        for (ScreenModel repetition :
                screenModel.getNodes()) {
            if (repetition.getFinished()) {
                executedRepetitions++;
            }
        }

        // The Math.max clamp keeps the shortfall at zero once the minimum is met or passed, so a
        // finished count above the minimum never produces a negative result.
        int deltaRepetitions = Math.max(0, screenModel.getMinimum() - executedRepetitions);

        if (deltaRepetitions == 0) {
            // With the minimum met, what is left is the number of nodes not yet finished. A screen
            // with no nodes and a minimum of 0 gives 0.
            return screenModel.getNodes().size() - executedRepetitions;
        } else {
            return deltaRepetitions;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public View mContainer;
        public ImageView mIcon;
        public TextView mText;
        public TextView mSubText;

        public ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.card_summary_screen_container);
            mIcon = itemView.findViewById(R.id.card_screen_icon);
            mText = itemView.findViewById(R.id.card_screen_text);
            mSubText = itemView.findViewById(R.id.card_screen_subtext);
        }
    }

}
