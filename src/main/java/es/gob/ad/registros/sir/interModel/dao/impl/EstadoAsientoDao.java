/*
 * Reads the EstadoAsiento rows of an asiento per destination office, ordered by feEnvio, and
 * counts pending rows per office. PENDIENTES serves both the newest pending row and the full
 * ascending list.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IEstadoAsientoDao;
import es.gob.ad.registros.sir.interModel.dao.base.Dao;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.*;
import org.springframework.stereotype.Repository;

import java.util.*;

/**
 * The Class EstadoAsientoDao.
 */
@Repository(DaoName.ESTADO_ASIENTO_DAO)
public class EstadoAsientoDao extends Dao<EstadoAsiento, EstadoAsientoId> implements IEstadoAsientoDao {

	/** Estado PRAE. */
	private static final String PRAE = "PRAE";

	/** Estados pendientes de procesar de un asiento en una oficina, por feEnvio. */
	private static final String PENDIENTES = "from EstadoAsiento e where e.cdAsiento = ?1 and e.cdEnRgDestino = ?2"
			+ " and e.itProcesado = ?3 order by e.feEnvio";

	public EstadoAsientoDao() {
		super(EstadoAsiento.class);
	}

	@Override
	public List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String cdOficinaDestino) {
		return consulta("from EstadoAsiento e where e.cdAsiento = ?1 and e.cdEnRgDestino = ?2 order by e.feEnvio",
				TODOS, cdAsiento, cdOficinaDestino);
	}

	@Override
	public EstadoAsiento getEstadoPendienteProcesoPorOficina(String cdAsiento, String cdOficinaDestino) {
		// Appending " desc" makes the newest pending row come first; a non-numeric cdAsiento makes
		// Long.valueOf throw NumberFormatException.
		return primero(PENDIENTES + " desc", Long.valueOf(cdAsiento), cdOficinaDestino, PROCESO_PENDIENTE);
	}

	@Override
	public List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(String idOf, String idAsiento) {
		// The office comes first in the arguments, but the asiento binds ?1.
		return consulta(PENDIENTES, TODOS, Long.valueOf(idAsiento), idOf, PROCESO_PENDIENTE);
	}

	@Override
	public EstadoAsiento getEstadoAsientoCdAsientoPEoPRAE(Long cdAsiento) {
		// Newest row in state PE or PRAE, or null.
		return primero("from EstadoAsiento e where e.cdAsiento = ?1 and e.cdEstado in (?2, ?3) order by e.feEnvio desc",
				cdAsiento, PE, PRAE);
	}

	@Override
	public boolean hasEstadoAsientoOficina(String cdOficinaDestino, String cdIntercambio) {
		return getLastEstadoRecepcionAsiento(cdOficinaDestino, cdIntercambio) != null;
	}

	@Override
	public EstadoAsiento getLastEstadoRecepcionAsiento(String idoficina, String idIntercambio) {
		// Reaches cdIntercambio through the asiento association; the newest row for the office, or
		// null.
		return primero("from EstadoAsiento e where e.cdEnRgDestino = ?1 and e.asiento.cdIntercambio = ?2"
				+ " order by e.feEnvio desc", idoficina, idIntercambio);
	}

	@Override
	public List<EstadoAsientoPendientesProcesar> getPendientesProcesar(List<String> listErrorTecnico,
			List<String> listNoProcesar, int diaActual) {
		// Works on a copy, so the caller's lists are left unchanged; both must be non-null.
		List<String> excluidas = new ArrayList<>(listErrorTecnico);
		excluidas.addAll(listNoProcesar);
		// Yields one object per office with its pending count. The not in clause is added only for
		// a non-empty list, so the query never gets an empty collection.
		String hql = "select new " + EstadoAsientoPendientesProcesar.class.getName()
				+ "(e.cdEnRgDestino, count(e)) from EstadoAsiento e where e.itProcesado = ?1"
				+ " and (e.errorTecnico is null or e.errorTecnico <> ?2) and e.feEnvio >= ?3"
				+ (excluidas.isEmpty() ? "" : " and e.cdEnRgDestino not in (?4)")
				+ " group by e.cdEnRgDestino order by e.cdEnRgDestino";
		Object[] parametros = { PROCESO_PENDIENTE, ERROR_TECNICO, desde(diaActual), excluidas };
		// Without the clause, only the first three parameters are passed to match ?1 to ?3; ?3 is
		// the start of diaActual.
		return consulta(hql, TODOS, excluidas.isEmpty() ? Arrays.copyOf(parametros, 3) : parametros);
	}
}
