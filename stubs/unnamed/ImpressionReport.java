// Stand-in for the mediation SDK's impression report base; its "state" picks the concrete Report$Impression$ class.
package unnamed;

import ir.tapsell.mediation.report.Report;

public abstract class ImpressionReport extends Report {
}
