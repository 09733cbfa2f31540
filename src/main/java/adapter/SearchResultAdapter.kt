package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinoza.android.tveapps.data.search.SearchResult

/** The older search screen's result list: one row with each result's name; a tap goes to [onResultClicked]. */
class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.ResultHolder>() {
    class ResultHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    var onResultClicked: ((SearchResult) -> Unit)? = null
    var query: String = ""
        private set
    private var results: List<SearchResult> = emptyList()

    fun update(query: String, results: List<SearchResult>) {
        this.query = query
        // Each result keeps its row position (the tracked tap position).
        this.results = results.onEachIndexed { index, result -> result.itemPosition = index }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResultHolder(TextView(parent.context))

    override fun getItemCount() = results.size

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val result = results[position]
        holder.name.text = result.resultName
        holder.name.setOnClickListener { onResultClicked?.invoke(result) }
    }
}
